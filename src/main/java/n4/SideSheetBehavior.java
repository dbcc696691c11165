package n4;

/**
 * Stand-in for an R8-obfuscated library internal named only by the dead androidx.activity.d_2
 * (and stands in for Material's SideSheetBehavior, absent from the served Material 1.2.1); it has the members d_2 uses and no behaviour of its own.
 */
public class SideSheetBehavior {
    public m2.d_2 i;
    public int h;

    public void h(int state) {
    }
}
