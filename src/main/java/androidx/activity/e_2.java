package androidx.activity;

public final class e_2 implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity a;

    public e_2(androidx.fragment.app.FragmentActivity activity) {
        this.a = activity;
    }

    /**
     * Reports the activity fully drawn; the return value is always null.
     */
    @Override
    public final Object invoke() {
        this.a.reportFullyDrawn();
        return null;
    }
}
