/*
 * Shows a dialog listing Bluetooth devices found by a scan. onCreateDialog inflates the layout and
 * checks its three required children. It then wires a click listener onto the outer frame and puts
 * a DeviceListAdapter into the RecyclerView. The view holder and the adapter are stored in public
 * fields, and other code reuses one instance and clears the adapter's data before showing it
 * again. Those fields are null until the first onCreateDialog call.
 */
package app.ecg.monitor;


import androidx.viewbinding.ViewBindings;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.xy.ecg.ui.comm.CaseClickListener;
import com.xy.ecg.R;

import java.util.ArrayList;

import app.ui.base.BaseDialogFragment;
import app.page.ChoiceCallback;
import ui.binding.ViewSwitchHolder;
import ui.devices.DeviceListAdapter;

public final class FindDevListDialogFragment extends BaseDialogFragment {
    public static final int UNSET = 0;
    public final String tag;

    /**
     * Set in onCreateDialog; code that clears its data relies on the dialog having been created at
     * least once.
     */
    public DeviceListAdapter adapter;
    public ViewSwitchHolder binding;

    public FindDevListDialogFragment() {
        tag = "FindDevListDialogFragment";
        new ArrayList<>();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Log.d(tag, "onCreateDialog: ");
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_find_dev_list, null, false);
        // id tracks the view looked up last, so the exception below can name the one that is
        // missing.
        int id = R.id.btn_dismiss;
        FrameLayout btnDismiss = (FrameLayout) ViewBindings.findChildViewById(view, R.id.btn_dismiss);
        if (btnDismiss != null) {
            id = R.id.ll_container;
            LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_container);
            if (llContainer != null) {
                id = R.id.rv_dev;
                RecyclerView rvDev = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_dev);
                if (rvDev != null) {
                    binding = new ViewSwitchHolder((FrameLayout) view, btnDismiss, llContainer, rvDev, 1);
                    Dialog dialog = new Dialog(this.requireContext(), R.style.CustomBottomSheetDialog);
                    // getWindow() is not checked for null because a Dialog builds its window in
                    // its constructor.
                    Window window = dialog.getWindow();

                    window.setGravity(Gravity.CENTER_VERTICAL);
                    window.setWindowAnimations(R.style.main_menu_animStyle);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    // Gravity is set twice; this BOTTOM call runs last, so it is the one in
                    // effect.
                    window.setGravity(Gravity.BOTTOM);
                    dialog.setContentView(binding.frame);
                    // Clicks on the outer frame go to a listener that holds this fragment.
                    binding.overlayFrame.setOnClickListener(new CaseClickListener(13, this));
                    // Taps on a listed device go to a ChoiceCallback that holds this fragment.
                    adapter = new DeviceListAdapter(new ChoiceCallback(13, this));
                    ((RecyclerView) binding.view).setAdapter(adapter);
                    return dialog;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
