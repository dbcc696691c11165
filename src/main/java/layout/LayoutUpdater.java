package layout;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Attaches a view to a frame (app.font.FontTask's default branch).
 */
public interface LayoutUpdater {
    void attachView(View view, FrameLayout frame);
}
