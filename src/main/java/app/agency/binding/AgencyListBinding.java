/*
 * Keeps the department picker's root, its cancel and OK buttons, its list and the title-bar
 * binding. The constructor stores them in final fields, and getRoot exposes the root.
 */
package app.agency.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_agency_list (the department picker).
 */
public final class AgencyListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundButton cancelButton;

    @NonNull
    public final RoundButton okButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBarBinding titleBar;

    /**
     * The cancel and OK buttons share one type and sit next to each other, so their argument order
     * is all that decides which field gets which button.
     */
    public AgencyListBinding(@NonNull LinearLayout rootView,
            @NonNull RoundButton cancelButton,
            @NonNull RoundButton okButton,
            @NonNull RecyclerView recyclerView,
            @NonNull TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    /**
     * The declared return type is View even though the field is a LinearLayout, so a caller that
     * needs layout methods must either cast or read rootView.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
