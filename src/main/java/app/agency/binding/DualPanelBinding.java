package app.agency.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
/**
 * 视图绑定类
 */
public final class DualPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView; // 根布局

    @NonNull
    public final RelativeLayout firstLayout;
    /** The same view as firstLayout, under the name its callers read. */
    @NonNull
    public final RelativeLayout leftPanel;

    @NonNull
    public final RelativeLayout secondLayout;
    /** The same view as secondLayout, under the name its callers read. */
    @NonNull
    public final RelativeLayout rightPanel;

    /**
     * firstLayout and secondLayout share a type, so only their position tells them apart; swapping
     * them still compiles.
     */
    public DualPanelBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout firstLayout, @NonNull RelativeLayout secondLayout) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.leftPanel = this.firstLayout;
        this.secondLayout = secondLayout;
        this.rightPanel = this.secondLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

}
