package threading;

import android.app.Activity;
import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.model.IDCardParams;

import java.io.File;
import java.util.Stack;

/**
 * The open activities, oldest first (BaseActivity pushes each in onCreate and removes it in
 * onDestroy), and the ID-card recognition the forms use.
 */
public final class ActivityStack {
    public static Stack<Activity> activities = new Stack<>();
    /** The same stack under the name UsbBroadcastActivity reads. */
    public static Stack<Activity> stack = activities;

    private ActivityStack() {
    }

    public static void push(Activity activity) {
        activities.add(activity);
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    /** Reads the front side of the ID card in the image file at path with the OCR service. */
    @SuppressWarnings("unchecked")
    public static void recognizeIdCard(OnResultListener listener, String path, Context context) {
        IDCardParams params = new IDCardParams();
        params.setImageFile(new File(path));
        params.setIdCardSide(IDCardParams.ID_CARD_SIDE_FRONT);
        params.setDetectDirection(true);
        params.setImageQuality(20);
        OCR.getInstance(context).recognizeIDCard(params, listener);
    }
}
