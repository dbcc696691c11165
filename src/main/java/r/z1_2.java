package r;

import java.util.concurrent.Future;

/**
 * Placeholder type named only by androidx.activity.d_2, which nothing runs (and by nothing
 * else); it has the members d_2 uses and no behaviour of its own.
 */
public class z1_2 {
    public Future future;
}
