package xa;

import android.util.Log;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;

/** Result of the OCR service's start-up token request; both outcomes are only logged. */
public final class AccessTokenCallback implements OnResultListener<AccessToken> {
    @Override
    public final void onResult(AccessToken result) {
        Log.d("XYApp", "OCR token ready");
    }

    @Override
    public final void onError(OCRError error) {
        Log.e("XYApp", "OCR token failed: " + error.getMessage());
    }
}
