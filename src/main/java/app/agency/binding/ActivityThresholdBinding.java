/*
 * Keeps the threshold screen's root, its save button, its two RulerView pickers and the title-bar
 * binding. Each is stored once by the constructor and read directly through public final fields.
 */
package app.agency.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.layout.XUIButton;
import com.xuexiang.xui.widget.picker.RulerView;

/** View binding of activity_threshold: the two heart-rate limit rulers and the save button. */
public final class ActivityThresholdBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final XUIButton btnSaveHrBj;
    @NonNull
    public final RulerView rvRateLower;
    @NonNull
    public final RulerView rvRateUppper;
    @NonNull
    public final TitleBarBinding titleBar;

    /**
     * The two rulers have the same type and sit next to each other in the argument list, so
     * passing them in the wrong order would silently swap the lower and upper fields.
     */
    public ActivityThresholdBinding(@NonNull LinearLayout rootView, @NonNull XUIButton btnSaveHrBj,
                                    @NonNull RulerView rvRateLower, @NonNull RulerView rvRateUppper,
                                    @NonNull TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.btnSaveHrBj = btnSaveHrBj;
        this.rvRateLower = rvRateLower;
        this.rvRateUppper = rvRateUppper;
        this.titleBar = titleBar;
    }

    /**
     * Returns the LinearLayout root itself rather than a plain View, so callers can use it without
     * a cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
