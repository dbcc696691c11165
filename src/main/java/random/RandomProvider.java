package random;

public abstract class RandomProvider {
    public static final RandomSource provider;
    public static final RandomSeed seed = new RandomSeed(0);

    static {
        RandomSource randomSource;
        Integer version = v7.a_2.a;
        // A null version counts as 34 or newer and selects the b8.a_2 source.
        if (version == null || version.intValue() >= 34) {
            randomSource = new b8.a_2();
        } else {
            randomSource = new RandomPool();
        }
        provider = randomSource;
    }
}
