/*
 * Fragment that builds a DualPanelBinding by hand, creates the WeChat API client in initData, and
 * attaches a ServiceClickListener to each of the two panels in initView. The listeners read wxApi
 * back from this fragment, so initData must have run before the right panel is clicked.
 * createBinding checks four child views in turn and fails with the resource name of the first one
 * that is missing.
 */
package service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.base.BaseBindingFragment;

import app.agency.binding.DualPanelBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xy.ecg.R;

public final class ServiceFragment extends BaseBindingFragment<DualPanelBinding> {
    public static final int tabIndex = 0;
    public final String appId = "YOUR_WECHAT_APP_ID";
    /**
     * Null until initData runs; ServiceClickListener reads it on each click of the chat panel.
     */
    public IWXAPI wxApi;
    @Override
    public final void initData() {
        wxApi = WXAPIFactory.createWXAPI(context, appId);
    }
    @Override
    public final void initView() {
        DualPanelBinding binding = (DualPanelBinding) this.binding;
        // With no binding yet, no listeners are attached and both panels stay unresponsive.
        if (binding != null) {
            ServiceClickListener listener1 = new ServiceClickListener(this, 0);
            binding.leftPanel.setOnClickListener(listener1);
            ServiceClickListener listener2 = new ServiceClickListener(this, 1);
            binding.rightPanel.setOnClickListener(listener2);
        }
    }
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_service, null, false);
        // missingId always holds the ID about to be looked up, so the exception names the first
        // view not found.
        int missingId = R.id.btn_phone;
        RelativeLayout btnPhone = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.btn_phone);
        if (btnPhone != null) {
            missingId = R.id.btn_server;
            RelativeLayout btnServer = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.btn_server);
            if (btnServer != null) {
                missingId = R.id.img1;
                // The two images are only checked for presence; they are not passed into the
                // binding.
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.img1) != null) {
                    missingId = R.id.img2;
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.img2) != null) {
                        return new DualPanelBinding((LinearLayout) view, btnPhone, btnServer);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
