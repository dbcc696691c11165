package n4;

/**
 * The side sheet's settling tracker as androidx.activity.d_2 runs it: the posted flag, the state
 * to settle to, the SideSheetBehavior it belongs to, and the call that continues settling. Named
 * only by d_2, which nothing runs; it has no behaviour of its own.
 */
public class StateSettlingTracker {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public void continueSettlingToState(int state) {
    }
}
