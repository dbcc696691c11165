/*
 * Completes an OSS upload for one monitor id on behalf of UpdataOrderActivity. A failure is
 * logged, and the failure toast and loading dismissal are posted to the UI thread through
 * UpdataOrderTask kind 2. A success reports the stored file path and the monitor id through
 * RecordApiWrapper.monitorFinishRecord, and MonitorCallback kind 1 handles the reply.
 */
package activity;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.xy.ecg.network.api.RecordApiWrapper;
import com.xy.ecg.ui.order.UpdataOrderActivity;
import com.xy.ecg.ui.request_body.RecordFinishRequest;

import app.usb.StringFormatter;

public final class OssUploadCallback implements OSSCompletedCallback {
    public final UpdataOrderActivity activity;
    public final String monitorId;

    public OssUploadCallback(UpdataOrderActivity updataOrderActivity, String monitorId) {
        this.activity = updataOrderActivity;
        this.monitorId = monitorId;
    }

    // only one of the two exceptions is set, the other one is null
    @Override
    public final void onFailure(OSSRequest oSSRequest, ClientException clientException, ServiceException serviceException) {
        UpdataOrderActivity updataOrderActivity = this.activity;
        Log.e(updataOrderActivity.TAG, "onFailure: 上传数据失败");
        // runOnUiThread is used because the task shows a toast and changes the loading view, and
        // that must happen on the main thread. Neither exception is read or logged.
        updataOrderActivity.runOnUiThread(new UpdataOrderTask(updataOrderActivity, 2));
    }

    @Override
    public final void onSuccess(OSSRequest oSSRequest, OSSResult oSSResult) {
        Log.e(this.activity.TAG, "上传OSS Success: ====================================");
        StringBuilder sb = new StringBuilder("rawData/");
        final String str = monitorId;
        // The object path is built by StringFormatter.append from the "rawData/" prefix, the
        // monitor id and the zip file name. It is sent together with the same id.
        final String filepath = StringFormatter.append(sb, str, "/exampleobject.zip");
        RecordFinishRequest requestBody = new RecordFinishRequest();
        requestBody.setMonitorId(str);
        requestBody.setFilePath(filepath);
        final UpdataOrderActivity updataOrderActivity = this.activity;
        // Loading stays visible until MonitorCallback dismisses it when this request gets its
        // answer.
        RecordApiWrapper.monitorFinishRecord(requestBody, new MonitorCallback(updataOrderActivity, 1));
    }
}
