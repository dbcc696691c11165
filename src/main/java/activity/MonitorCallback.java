/*
 * Receives a server reply as code, message and payload and applies it to UpdataOrderActivity; kind
 * decides which reply it expects. Kind 0 reads a SingleMonitorData and sets the activity's
 * uploadState to 0, 1 or 2 from the lookup. Other kinds end a record upload: they close the
 * loading view and finish the activity on success. OssUploadCallback creates the kind 1 instance
 * once the file has reached OSS.
 */
package activity;

import android.app.Activity;

import com.xy.ecg.model.SingleMonitorData;
import com.xy.ecg.ui.order.UpdataOrderActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Arity 3 matches the three arguments that invoke takes.
 */
public final class MonitorCallback extends Lambda implements Function3 {
    public final UpdataOrderActivity activity;
    public final int kind;

    public MonitorCallback(UpdataOrderActivity updataOrderActivity, int kind) {
        super(3);
        this.kind = kind;
        this.activity = updataOrderActivity;
    }

    // kind 0 handles the monitor lookup, other kinds handle the finished record upload
    @Override
    public final Object invoke(Object code, Object message, Object payload) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                int intValue = ((Number) code).intValue();
                String str = (String) message;
                SingleMonitorData singleMonitorData = (SingleMonitorData) payload;
                // 200 is treated as success. Any other code sets uploadState to 2 and shows the
                // server's message.
                if (intValue == 200) {
                    UpdataOrderActivity updataOrderActivity = this.activity;
                    updataOrderActivity.getClass();
                    // A 200 reply with no payload is treated like a failure: a not-found toast and
                    // uploadState 2.
                    if (singleMonitorData == null) {
                        updataOrderActivity.showToast("监护单不存在");
                        updataOrderActivity.uploadState = 2;
                        break;
                    } else {
                        Integer status = singleMonitorData.getStatus();
                        // Status 0 maps to uploadState 0, and a null or any other status maps to
                        // 1. So 2 is set only when the lookup failed or returned nothing.
                        if (status == null || status.intValue() != 0) {
                            updataOrderActivity.uploadState = 1;
                            break;
                        } else {
                            updataOrderActivity.uploadState = 0;
                            break;
                        }
                    }
                } else {
                    this.activity.uploadState = 2;
                    this.activity.showToast(str);
                    break;
                }
            default:
                int finishCode = ((Number) code).intValue();
                String finishMessage = (String) message;
                List list = (List) payload;
                // Loading is dismissed and the message is shown whatever the code. Only 200 also
                // sets RESULT_OK and closes the screen; on any other code the screen stays open.
                this.activity.dismissLoading();
                this.activity.showToast(finishMessage);
                if (finishCode == 200) {
                    this.activity.setResult(Activity.RESULT_OK);
                    this.activity.finish();
                    break;
                }
                break;
        }
        return unit;
    }
}
