/*
 * Single click listener shared by many screens: the type chosen at construction selects the action
 * onClick performs, and owner and data hold that action's captured objects, cast back to their
 * real types inside each case. Actions include dispatching list item clicks to item binders,
 * running a snackbar action, opening monitor, report-detail and family-list screens, validating
 * and submitting the login form, connecting to a Bluetooth device, searching patients, toggling
 * report playback and showing a birth-date picker. A type must be paired with objects matching its
 * case's casts, or onClick throws ClassCastException.
 */
package app.ui.click;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.inuker.bluetooth.library.search.SearchResult;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.picker.widget.BasePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xy.ecg.R;
import com.xy.ecg.model.PatientDO;
import com.xy.ecg.model.ReportDO;
import com.xy.ecg.model.ShortReportDO;
import com.xy.ecg.network.api.RecordApiWrapper;
import com.xy.ecg.network.api.UserApiWrapper;
import com.xy.ecg.ui.login.LoginActivity;
import com.xy.ecg.ui.monitor.MonitorActivity;
import com.xy.ecg.ui.order.FamilyListActivity;
import com.xy.ecg.ui.order.PatientListActivity;
import com.xy.ecg.ui.report.ReportDetailActivity;
import com.xy.ecg.ui.updata.UpdataActivity;
import com.xy.ecg.ui.user_info.UserInfoActivity;

import activity.PatientListCallback;
import activity.PatientViewBinder;

import agency.ui.MonitorAdapter;
import agency.ui.ReportAdapter;

import app.agency.binding.LoginBinding;
import app.agency.binding.PatientListBinding;
import app.agency.binding.ReportDetailBinding;
import app.agency.binding.UpdataBinding;
import app.agency.binding.UserInfoActivityBinding;
import app.ble.BleManager;
import app.ecg.monitor.DeviceItemBinder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import app.login.LoginSuccessHandler;
import app.login.PhoneLoginHandler;
import kotlin.text.StringsKt;
import ecg.report.ui.ShortReportBinder;

import functions.Function;

import com.google.android.material.snackbar.Snackbar;

import app.picker.TimeSelectListener;

import state.ConnectionState;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the action; values 0 to 11 have dedicated cases and any other value falls to the
     * user-info birth-date picker.
     */
    public final int type;
    public final Object data;
    public final Object owner;

    /**
     * Used for binder item clicks (type 0); the adapter is stored in data and the holder in owner,
     * the reverse of the argument order.
     */
    public ClickHandler(int type, BaseQuickAdapter adapter, BaseViewHolder holder) {
        this.type = type;
        this.data = adapter;
        this.owner = holder;
    }

    /**
     * General form; owner and data must match the casts made by the chosen type's case.
     */
    public ClickHandler(Object owner, int type, Object data) {
        this.type = type;
        this.owner = owner;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        int kind = this.type;
        Object data = this.data;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                RecyclerView.ViewHolder viewHolder = (BaseViewHolder) owner;
                BaseBinderAdapter listAdapter = (BaseBinderAdapter) data;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(listAdapter, "this$0");
                // getBindingAdapterPosition returns -1 for a holder that is no longer bound, and
                // getOrNull yields null for a position past the end of the data, so stale clicks
                // do nothing; with 3 items, position 3 is ignored.
                int position = viewHolder.getBindingAdapterPosition();
                if (position != -1) {
                    // The binder is looked up by the holder's view type, so each row type handles
                    // its own clicks.
                    BaseItemBinder itemBinder = listAdapter.getItemBinder(viewHolder.getItemViewType());
                    List items = listAdapter.getData();
                    if (CollectionsKt.getOrNull(items, position) != null) {
                        Intrinsics.checkNotNullExpressionValue(view, "it");
                        itemBinder.onClick((BaseViewHolder) viewHolder, view, items.get(position), position);
                    }
                }
                return;
            case 1:
                Snackbar snackbar = (Snackbar) owner;
                View.OnClickListener onClickListener = (View.OnClickListener) data;
                snackbar.getClass();
                // The wrapped listener runs before the snackbar is dismissed, so its effects are
                // visible when the dismissal happens.
                onClickListener.onClick(view);
                snackbar.dismiss();
                return;
            case 2:
                MonitorAdapter monitorAdapter = (MonitorAdapter) owner;
                ReportDO reportDO = (ReportDO) data;
                Intrinsics.checkNotNullParameter(monitorAdapter, "this$0");
                Intrinsics.checkNotNullParameter(reportDO, "$item");
                Context context = monitorAdapter.context;
                // Opens the monitor screen in mode 0 for this report's device, passing its serial
                // as devName.
                context.startActivity(new Intent(context, MonitorActivity.class).putExtra("type", 0).putExtra("devName", reportDO.getDeviceSn()));
                return;
            case 3:
                MonitorAdapter monitorAdapter2 = (MonitorAdapter) data;
                RecyclerView.ViewHolder monitorHolder = (BaseViewHolder) owner;
                Intrinsics.checkNotNullParameter(monitorAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(monitorHolder, "$holder");
                // Uses the position from the latest layout pass and boxes it to pass through the
                // generic Function callback.
                Integer layoutPosition = monitorHolder.getLayoutPosition();
                monitorAdapter2.onItemClick.apply(layoutPosition);
                return;
            case 4:
                ReportAdapter reportAdapter = (ReportAdapter) data;
                RecyclerView.ViewHolder reportHolder = (BaseViewHolder) owner;
                Intrinsics.checkNotNullParameter(reportAdapter, "this$0");
                Intrinsics.checkNotNullParameter(reportHolder, "$holder");
                Integer layoutPosition2 = reportHolder.getLayoutPosition();
                reportAdapter.onItemClick.apply(layoutPosition2);
                return;
            case 5:
                ShortReportBinder shortReportBinder = (ShortReportBinder) owner;
                ShortReportDO.RowsDTO rowsDTO = (ShortReportDO.RowsDTO) data;
                Intrinsics.checkNotNullParameter(shortReportBinder, "this$0");
                Intrinsics.checkNotNullParameter(rowsDTO, "$data");
                Context context2 = shortReportBinder.getContext();
                // Opens the detail screen for this row's report id.
                context2.startActivity(new Intent(context2, ReportDetailActivity.class).putExtra("reportId", rowsDTO.getReportId()));
                return;
            case 6:
                LoginActivity loginActivity = (LoginActivity) owner;
                final LoginBinding loginBinding = (LoginBinding) data;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                Intrinsics.checkNotNullParameter(loginBinding, "$this_apply");
                LoginBinding loginBinding2 = loginActivity.binding;
                Intrinsics.checkNotNull(loginBinding2);
                // The privacy checkbox gates both login modes; no field is validated until it is
                // checked.
                if (!loginBinding2.privacyCheckBox.isChecked()) {
                    loginActivity.showMessage(loginActivity.getString(R.string.login_privacy_tips));
                    return;
                }
                // Tab 0 is account-and-code login; any other tab uses account and password.
                if (loginBinding.tabLayout.getSelectedTabPosition() == 0) {
                    LoginBinding loginBinding3 = loginActivity.binding;
                    Intrinsics.checkNotNull(loginBinding3);
                    String phoneAccount = String.valueOf(loginBinding3.codeAccountInput.getText());
                    String verifyCode = String.valueOf(loginBinding3.codeInput.getText());
                    // isBlank treats whitespace-only input as missing, so an account of two spaces
                    // shows a prompt instead of being sent.
                    if (StringsKt.isBlank(phoneAccount)) {
                        loginActivity.showMessage("\u8bf7\u8f93\u5165\u8d26\u53f7");
                    } else if (StringsKt.isBlank(verifyCode)) {
                        loginActivity.showMessage("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
                    } else {
                        UserApiWrapper.INSTANCE.loginPerson(phoneAccount, verifyCode, new PhoneLoginHandler(phoneAccount, loginActivity));
                    }
                    return;
                }
                LoginBinding loginBinding5 = loginActivity.binding;
                // The keyboard is hidden only in the password branch, and before validation, so it
                // closes even when a prompt follows.
                KeyboardUtils.hideSoftInput(loginBinding5 != null ? loginBinding5.passwordInput : null);
                if (loginActivity.binding != null) {
                    LoginBinding loginBinding6 = loginActivity.binding;
                    Intrinsics.checkNotNull(loginBinding6);
                    String account = String.valueOf(loginBinding6.accountInput.getText());
                    String password = String.valueOf(loginBinding6.passwordInput.getText());
                    // TextUtils.isEmpty rejects only empty text, so unlike the code tab a
                    // whitespace-only account or password is passed to login.
                    if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
                        UserApiWrapper.INSTANCE.login(account, password, new LoginSuccessHandler(account, password, loginActivity));
                        return;
                    }
                    loginActivity.showMessage("\u8bf7\u8f93\u5165\u8d26\u53f7\u5bc6\u7801");
                    return;
                }
                return;
            case 7:
                DeviceItemBinder deviceItemBinder = (DeviceItemBinder) owner;
                SearchResult searchResult = (SearchResult) data;
                Intrinsics.checkNotNullParameter(deviceItemBinder, "this$0");
                Intrinsics.checkNotNullParameter(searchResult, "$data");
                // When a device is already connected the click only reports Connected and starts
                // no new connection.
                boolean connected = BleManager.instance.isConnected();
                Function function = deviceItemBinder.clickHandler;
                if (connected) {
                    function.apply(ConnectionState.Connected);
                    return;
                }
                // Reports Connecting before the connect call, then shows a toast with the device
                // name and connects using the result's name and address.
                function.apply(ConnectionState.Connecting);
                XToastUtils.toast("\u8fde\u63a5 " + searchResult.getName());
                BleManager.instance.connectDevice(searchResult.getName(), searchResult.getAddress());
                return;
            case 8:
                PatientListActivity patientListActivity = (PatientListActivity) owner;
                PatientListBinding patientListBinding = (PatientListBinding) data;
                Intrinsics.checkNotNullParameter(patientListActivity, "this$0");
                Intrinsics.checkNotNullParameter(patientListBinding, "$this_apply");
                EditText editText = patientListBinding.searchInput;
                Editable searchText = editText.getText();
                Intrinsics.checkNotNullExpressionValue(searchText, "getText(...)");
                // The trimmed text becomes the stored keyword, and paging is reset to page 1 with
                // load-more off before the page 1 query is issued.
                String keyword = StringsKt.trim(searchText).toString();
                patientListActivity.searchKeyword = keyword;
                patientListActivity.pageNum = 1;
                patientListActivity.isLoadMore = false;
                RecordApiWrapper.queryPatient(keyword, 1, new PatientListCallback(patientListActivity));
                KeyboardUtils.hideSoftInput(editText);
                return;
            case 9:
                PatientViewBinder patientViewBinder = (PatientViewBinder) owner;
                PatientDO.Rows rows = (PatientDO.Rows) data;
                Intrinsics.checkNotNullParameter(patientViewBinder, "this$0");
                Intrinsics.checkNotNullParameter(rows, "$data");
                // Hands the tapped patient row to the binder's listener.
                patientViewBinder.listener.invoke(rows);
                return;
            case 10:
                ReportDetailBinding reportDetailBinding = (ReportDetailBinding) owner;
                ReportDetailActivity reportDetailActivity = (ReportDetailActivity) data;
                Intrinsics.checkNotNullParameter(reportDetailBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(reportDetailActivity, "this$0");
                ImageView imageView = reportDetailBinding.playToggle;
                // Flips the toggle first, then branches on the new state: selected sends message 1
                // to the activity's handler, unselected stops playback messages.
                imageView.setSelected(!imageView.isSelected());
                boolean isSelected = imageView.isSelected();
                Handler handler = reportDetailActivity.handler;
                if (isSelected) {
                    handler.sendEmptyMessage(1);
                    return;
                }
                ReportDetailBinding reportDetailBinding2 = reportDetailActivity.binding;
                Intrinsics.checkNotNull(reportDetailBinding2);
                reportDetailBinding2.playToggle.setSelected(false);
                // A null token removes every pending callback and message on this handler, not
                // only message 1.
                handler.removeCallbacksAndMessages(null);
                return;
            case 11:
                UpdataBinding updataBinding = (UpdataBinding) owner;
                UpdataActivity updataActivity = (UpdataActivity) data;
                Intrinsics.checkNotNullParameter(updataBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(updataActivity, "this$0");
                // Hides the keyboard before leaving, then launches the family list in select mode
                // through the activity's result launcher.
                KeyboardUtils.hideSoftInput(updataBinding.tvPatientName);
                Intent intentPutExtra = new Intent(updataActivity.activity, FamilyListActivity.class).putExtra("select", true);
                Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
                updataActivity.permissionLauncher.launch(intentPutExtra);
                return;
            default:
                UserInfoActivity userInfoActivity = (UserInfoActivity) owner;
                UserInfoActivityBinding userInfoBinding = (UserInfoActivityBinding) data;
                Intrinsics.checkNotNullParameter(userInfoActivity, "this$0");
                Intrinsics.checkNotNullParameter(userInfoBinding, "$this_apply");
                // The picker is built on the first click and stored on the activity; later clicks
                // reuse and show the same instance.
                if (userInfoActivity.birthPicker == null) {
                    Context context3 = view.getContext();
                    TimeSelectListener timeSelectListener = new TimeSelectListener(27, userInfoBinding);
                    userInfoActivity.birthPicker = new TimePickerBuilder(context3, timeSelectListener).setTitleText(userInfoActivity.getString(R.string.activity_user_info_date_picker_title)).build();
                }
                BasePickerView basePickerView = userInfoActivity.birthPicker;
                if (basePickerView != null) {
                    basePickerView.show();
                    return;
                }
                return;
        }
    }
}
