package l;

/**
 * Placeholder type named only by androidx.activity.d_2, which nothing runs, and by l.v_2 and
 * l.z_2, which hold one; it has the members d_2 uses and no behaviour of its own.
 */
public class o0 {
    public int x;

    public void c() {
    }

    public void v(boolean flag) {
    }

    public void w(boolean flag) {
    }
}
