package c0;

/**
 * Placeholder type named only by androidx.activity.d_2, which nothing runs, and by d0.q_2, whose
 * pending value it is; it has the members d_2 uses and no behaviour of its own.
 */
public class f_2 {
    public void a() {
    }
}
