package app.page;

import android.Manifest;
import android.content.Intent;

import app.agency.ui.BaseListFragment;
import app.ecg.monitor.FindDevListDialogFragment;

import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;
import com.xy.ecg.R;
import com.xy.ecg.model.ReportDO;
import com.xy.ecg.ui.base.WebActivity;
import com.xy.ecg.ui.login.LoginActivity;
import com.xy.ecg.ui.order.UpdataOrderActivity;
import com.xy.ecg.ui.user_info.FamilyDetailsActivity;

import activity.ScanResultCallback;
import kotlin.Unit;
import state.ConnectionState;

/**
 * One-argument callbacks, by case: 8, 9, 10 a list row's "stop" (position) opens the order
 * screen filled from that row; 12 the privacy dialog's choice on the login screen; 13 a scanned
 * device row's state; 14 the picture-permission dialog's choice on the family form.
 */
public final class ChoiceCallback implements functions.Function {
    public final int type;
    public final Object target;

    public ChoiceCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg) {
        switch (type) {
            case 8:
            case 9:
            case 10: {
                // The row's order, shown read-only (enabled=false) so it is ended from its own data;
                // the list refreshes on request code 1 with RESULT_OK.
                BaseListFragment fragment = (BaseListFragment) target;
                ReportDO item = (ReportDO) fragment.adapter.getItem(((Number) arg).intValue());
                fragment.startActivityForResult(new Intent(fragment.requireContext(), UpdataOrderActivity.class)
                        .putExtra("ReportDO", item).putExtra("enabled", false), 1);
                break;
            }
            case 12: {
                LoginActivity activity = (LoginActivity) target;
                switch (((Number) arg).intValue()) {
                    case 0:
                        // Refused: the app cannot be used, so the login screen closes.
                        activity.finish();
                        break;
                    case 1:
                        MMKV.defaultMMKV().putInt("privacy", 1);
                        break;
                    case 2:
                        activity.startActivity(new Intent(activity.context, WebActivity.class)
                                .putExtra("title", activity.getResString(R.string.user_agreement))
                                .putExtra("url", "file:///android_asset/protocol.html"));
                        break;
                    case 3:
                        activity.startActivity(new Intent(activity.context, WebActivity.class)
                                .putExtra("title", activity.getResString(R.string.privacy_policy))
                                .putExtra("url", "file:///android_asset/private.html"));
                        break;
                    default:
                        break;
                }
                break;
            }
            case 13:
                // Tapping a device that is already connected changes nothing, so the list closes;
                // a new connection closes it when its state arrives.
                if (arg == ConnectionState.Connected) {
                    ((FindDevListDialogFragment) target).dismiss();
                }
                break;
            case 14:
                if (((Number) arg).intValue() == 1) {
                    FamilyDetailsActivity activity = (FamilyDetailsActivity) target;
                    XXPermissions.with(activity).permission(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
                            .request(new ScanResultCallback(activity, 2));
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
