package app.agency.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import c3.a_2;

/**
 * 视图绑定类
 */
public final class DualPanelBinding implements a_2 {
    @NonNull
    public final LinearLayout rootView; // 根布局

    @NonNull
    public final RelativeLayout firstLayout;

    @NonNull
    public final RelativeLayout secondLayout;

    /**
     * firstLayout and secondLayout share a type, so only their position tells them apart; swapping
     * them still compiles.
     */
    public DualPanelBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout firstLayout, @NonNull RelativeLayout secondLayout) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    @NonNull
    @Override
    public final View b() {
        return rootView;
    }

}
