/*
 * Builds one default Glide LoadPath in the static initializer and holds it. Each instance adds a
 * factory map and an atomic reference slot.
 */
package registry;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import androidx.collection.ArrayMap;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public final class RegistryHolder {
    public static final LoadPath defaultRegistry;
    public final ArrayMap factories = new ArrayMap();
    public final AtomicReference cachedLoader = new AtomicReference();

    static {
        List emptyList = Collections.emptyList();
        Class cls = Object.class;
        UnitTranscoder pool = new UnitTranscoder();
        // One DecodePath with Object for data, resource and transcode types, no decoders and a
        // UnitTranscoder.
        DecodePath decodeStep = new DecodePath(cls, cls, cls, emptyList, pool, null);
        List singletonList = Collections.singletonList(decodeStep);
        cls = Object.class;
        // The LoadPath wraps that single DecodePath, again with Object for all three types.
        defaultRegistry = new LoadPath(cls, cls, cls, singletonList, null);
    }
}
