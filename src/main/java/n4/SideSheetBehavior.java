package n4;

/**
 * Placeholder for Material's SideSheetBehavior (absent from the served Material 1.2.1), named only
 * by androidx.activity.d_2, which nothing runs; it has the members d_2 uses and no behaviour of its
 * own.
 */
public class SideSheetBehavior {
    public m2.DragHelper dragHelper;
    public int state;

    public void setState(int state) {
    }
}
