/*
 * Plain Hashtable starting with 50 buckets, which grows when a 38th entry is added.
 */
package blockcache;

import java.util.Hashtable;

public final class BlockTable extends Hashtable {
    public BlockTable() {
        super(50, 0.75f);
    }
}
