package spinner;

/**
 * How a refresh header or footer moves while dragged (SmartRefreshLayout's SpinnerStyle). STYLES is
 * indexed by the srlClassicsSpinnerStyle attribute; DEFAULT is Translate.
 */
public final class PulseDefaults {
    public static final PulseDefaults Translate = new PulseDefaults(0, true, false);
    public static final PulseDefaults FixedBehind = new PulseDefaults(1, false, false);
    public static final PulseDefaults Scale = new PulseDefaults(2, true, true);
    public static final PulseDefaults FixedFront = new PulseDefaults(3, false, false);
    public static final PulseDefaults MatchLayout = new PulseDefaults(4, false, false);
    public static final PulseDefaults DEFAULT = Translate;
    public static final PulseDefaults[] STYLES = {Translate, FixedBehind, FixedFront, MatchLayout, Scale};

    public final int ordinal;
    public final boolean scrollable;
    public final boolean scale;

    public PulseDefaults(int ordinal, boolean scrollable, boolean scale) {
        this.ordinal = ordinal;
        this.scrollable = scrollable;
        this.scale = scale;
    }
}
