package streams;

import android.util.Log;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/** Progress of an OSS upload (TaskRunner case 20): logged only. */
public final class UploadProgressLogger implements OSSProgressCallback<PutObjectRequest> {
    public final int kind;

    public UploadProgressLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        Log.d("OssUpload", "upload " + currentSize + "/" + totalSize);
    }
}
