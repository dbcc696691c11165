package blockcache;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import p9.h_2;

public final class BlockCache extends LinkedHashMap {
    public static final h_2 logger = h_2.r(BlockCache.class);
    public final ArrayList pending = new ArrayList();

    public BlockCache() {
        // The third argument true orders entries by access, so eviction drops the least recently
        // used block.
        super(Math.min(10, 50), 0.75f, true);
    }

    @Override
    public final synchronized boolean removeEldestEntry(Map.Entry entry) {
        h_2 log = logger;
        log.d("BlockCache size: " + size());
        // At most 10 entries stay; the eleventh insert triggers eviction.
        if (size() <= 10) {
            return false;
        }
        try {
            // Write the evicted block back before it leaves the cache
            ((CacheBlock) entry.getValue()).flush();
            new BlockEvictedEvent(entry.getValue());
            Iterator it = this.pending.iterator();
            if (!it.hasNext()) {
                return true;
            }
            a1.d_2.x(it.next());
            throw null;
        } catch (IOException e) {
            // A failed flush is only logged; the block is still evicted.
            logger.g("Exception when flushing a block from the cache", e);
            return true;
        }
    }
}
