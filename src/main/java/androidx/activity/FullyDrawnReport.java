/*
 * When invoked, calls reportFullyDrawn on the held activity so Kotlin code can pass the report as
 * a function; returns null.
 */
package androidx.activity;

public final class FullyDrawnReport implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity activity;

    public FullyDrawnReport(androidx.fragment.app.FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.reportFullyDrawn();
        return null;
    }
}
