package random;

import java.util.Random;

import material.helper.f_2;

/**
 * Each call returns the Random currently held by pool, cast to Random.
 */
public final class RandomPool extends RandomSource {
    public final f_2 pool = new f_2(4);

    @Override
    public final Random getRandom() {
        Object obj = this.pool.get();
        q4.f_2.i(obj, "get(...)");
        return (Random) obj;
    }
}
