package androidx.activity;

public final class e_2 implements x7.a_2 {
    public final ComponentActivity a;

    public e_2(androidx.fragment.app.z_2 activity) {
        this.a = activity;
    }

    /**
     * Reports the activity fully drawn; the return value is always null.
     */
    @Override
    public final Object a() {
        this.a.reportFullyDrawn();
        return null;
    }
}
