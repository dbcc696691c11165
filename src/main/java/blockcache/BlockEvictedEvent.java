/*
 * Event whose source is the evicted block; EventObject rejects a null source.
 */
package blockcache;

import java.util.EventObject;

public final class BlockEvictedEvent extends EventObject {
    public BlockEvictedEvent(Object obj) {
        super(obj);
    }
}
