/*
 * A node whose children are walked through a raw, untyped Iterator.
 */
package fs;

import java.util.Iterator;

public interface FsChildIterable extends FsNode {
    Iterator iterator();
}
