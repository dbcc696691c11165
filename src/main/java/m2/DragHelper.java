package m2;

/**
 * The side sheet's drag helper as androidx.activity.d_2 uses it: continueSettling() reports
 * whether settling has more to do. Named only by n4.SideSheetBehavior and d_2, which nothing runs;
 * it has no behaviour of its own.
 */
public class DragHelper {
    public boolean continueSettling() {
        return false;
    }
}
