/*
 * Supplies Kotlin's platform random wrapper with a separate java.util.Random for each thread, each
 * created on that thread's first getImpl() call.
 */
package random;

import java.util.Random;

import kotlin.random.AbstractPlatformRandom;

public final class RandomPool extends AbstractPlatformRandom {
    public final ThreadLocal<Random> pool = ThreadLocal.withInitial(Random::new);

    @Override
    public final Random getImpl() {
        Object obj = this.pool.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
