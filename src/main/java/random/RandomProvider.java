/*
 * Picks the random source shared through provider once, when the class is initialized:
 * PlatformThreadLocalRandom on SDK 34 and above, a RandomPool below that.
 */
package random;

import kotlin.random.AbstractPlatformRandom;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public abstract class RandomProvider {
    public static final AbstractPlatformRandom provider;
    /**
     * Initialized before the static block, so provider is still null while this RandomSeed is
     * built.
     */
    public static final RandomSeed seed = new RandomSeed(0);

    static {
        AbstractPlatformRandom randomSource;
        Integer version = android.os.Build.VERSION.SDK_INT;
        // A null version counts as 34 or newer and selects the PlatformThreadLocalRandom source.
        if (version == null || version.intValue() >= 34) {
            randomSource = new PlatformThreadLocalRandom();
        } else {
            randomSource = new RandomPool();
        }
        provider = randomSource;
    }
}
