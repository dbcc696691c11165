package blockcache;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public final class BlockCache extends LinkedHashMap {
    public static final Logger logger = Logger.getLogger(BlockCache.class);
    public final ArrayList pending = new ArrayList();

    public BlockCache() {
        // The third argument true orders entries by access, so eviction drops the least recently
        // used block.
        super(Math.min(10, 50), 0.75f, true);
    }

    @Override
    public final synchronized boolean removeEldestEntry(Map.Entry entry) {
        Logger log = logger;
        log.debug("BlockCache size: " + size());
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
            it.next();
            throw null;
        } catch (IOException e) {
            // A failed flush is logged and the block stays cached, so its data is not lost.
            logger.error("Exception when flushing a block from the cache", e);
            return false;
        }
    }
}
