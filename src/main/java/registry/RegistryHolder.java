package registry;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import decoding.DecodeStep;
import decoding.LoadChain;
import maps.LookupMap;
import pools.SimplePool;

public final class RegistryHolder {
    public static final LoadChain defaultRegistry;
    public final LookupMap factories = new LookupMap();
    /**
     * Holds at most one value, set and read atomically.
     */
    public final AtomicReference cachedLoader = new AtomicReference();

    static {
        // Built once at class load: one step typed Object for all three classes, with an empty
        // list and its own pool.
        List emptyList = Collections.emptyList();
        Class cls = Object.class;
        SimplePool pool = new SimplePool();
        DecodeStep decodeStep = new DecodeStep(cls, cls, cls, emptyList, pool, null);
        List singletonList = Collections.singletonList(decodeStep);
        cls = Object.class;
        defaultRegistry = new LoadChain(cls, cls, cls, singletonList, null);
    }
}
