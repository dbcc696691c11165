/*
 * Handles CameraActivity's buttons. Back finishes at once. Capture needs the camera device,
 * ImageReader and capture session that StateCallback stores on the activity, and does nothing if
 * any is missing. Capture first registers an image listener on the reader, then sends one
 * still-capture request. The listener copies the JPEG bytes, saves them and finishes the activity
 * with RESULT_OK on the UI thread.
 */
package camera;

import android.app.Activity;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import com.xy.ecg.ui.camera.CameraActivity;
import util.PathUtils;

/**
 * Buttons of CameraActivity: 0 back (finish); 1 take a still picture, write it as JPEG to
 * PathUtils.getRootPath()/Picture.jpg (the file the ID-card scan reads) and finish with RESULT_OK.
 */
public final class ClickListener implements View.OnClickListener {
    public final CameraActivity activity;
    /**
     * Any type other than 0 takes a picture.
     */
    public final int type;

    public ClickListener(CameraActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        if (type == 0) {
            activity.finish();
            return;
        }
        CameraDevice device = activity.getCameraDevice();
        ImageReader reader = activity.getImageReader();
        if (device == null || reader == null || activity.getCaptureSession() == null) {
            return;
        }
        // The listener is registered before the request is sent, so the captured image is handled
        // when it arrives. A null handler delivers it on the calling thread's looper.
        reader.setOnImageAvailableListener(r -> {
            Image image = r.acquireLatestImage();
            if (image == null) {
                return;
            }
            // Only the first plane is read, because for the JPEG format the whole compressed image
            // is in that single plane.
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            // The image is closed as soon as its bytes are copied, which frees its slot in the
            // reader (StateCallback allows two).
            image.close();
            // Each capture overwrites the same file.
            File file = new File(PathUtils.getRootPath(), "Picture.jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            } catch (IOException e) {
                e.printStackTrace();
                // If the write fails, the activity stays open and no result is set.
                return;
            }
            activity.runOnUiThread(() -> {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            });
        }, null);
        try {
            CaptureRequest.Builder builder = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            builder.addTarget(reader.getSurface());
            builder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
            // This is a single capture, not a repeating request. The activity's capture callback
            // receives its results.
            activity.getCaptureSession().capture(builder.build(), activity.getCaptureCallback(), null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
}
