package n4;

/**
 * Stand-in for an R8-obfuscated library internal named only by the dead androidx.activity.d_2
 * (and nothing else); it has the members d_2 uses and no behaviour of its own.
 */
public class e_2 {
    public boolean c;
    public Object e;
    public int b;

    public void a(int state) {
    }
}
