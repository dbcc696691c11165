/*
 * A dialog fragment that offers to call the support number or cancel. createBinding inflates
 * dialog_contact_us and requires four child views to exist, but keeps only the two buttons in a
 * DualButtonBinding; if a view is missing, it throws and names the first one. initView then
 * attaches ContactDialogClickListener to both buttons.
 */
package app.mine;


import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xuexiang.xui.widget.layout.XUIButton;
import com.xy.ecg.R;

import app.agency.binding.DualButtonBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.base.BaseDialogFragment;

public final class ContactUsDialog extends BaseDialogFragment<DualButtonBinding> {
    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent, so the layout's root itself becomes the binding root and must
        // be a FrameLayout.
        View view = getLayoutInflater().inflate(R.layout.dialog_contact_us, null, false);
        // missingId tracks the id being looked up, so the exception names the first view that is missing.
        int missingId = R.id.btn_call;
        XUIButton bCall = (XUIButton) ViewBindings.findChildViewById(view, R.id.btn_call);
        if (bCall != null) {
            missingId = R.id.btn_cancel;
            XUIButton bCancel = (XUIButton) ViewBindings.findChildViewById(view, R.id.btn_cancel);
            if (bCancel != null) {
                missingId = R.id.tv_birth;
                TextView tvBirth = (TextView) ViewBindings.findChildViewById(view, R.id.tv_birth);
                if (tvBirth != null) {
                    missingId = R.id.tv_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                    if (tvTitle != null) {
                        // tv_birth and tv_title are only checked for presence; the binding holds
                        // the root and the two buttons.
                        return new DualButtonBinding((FrameLayout) view, bCall, bCancel);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initView() {
        DualButtonBinding binding = this.binding;
        if (binding != null) {
            // rightButton gets index 0, which dismisses, and leftButton gets index 1, which dials;
            // a null binding leaves both buttons without listeners.
            binding.rightButton.setOnClickListener(new ContactDialogClickListener(this, 0));
            binding.leftButton.setOnClickListener(new ContactDialogClickListener(this, 1));
        }
    }

    @Override
    public final void initData() {
    }
}
