/*
 * Performs CameraActivity's camera2 setup once the device opens. It stores the device, sizes the
 * TextureView's buffer to the preview size, and creates a preview Surface and a JPEG ImageReader
 * of that same size. The activity keeps both, for its preview request and for ClickListener's
 * still captures. It then requests a capture session over the two surfaces. When the session is
 * configured, the activity stores it and starts the repeating preview. Disconnects and errors
 * close the camera through the activity.
 */
package camera;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;

import java.util.Arrays;

import app.agency.binding.CameraPreviewBinding;
import com.xy.ecg.ui.camera.CameraActivity;

/**
 * Camera state of CameraActivity: once the camera is open it makes the preview surface (from the
 * TextureView, at previewSize) and the JPEG ImageReader for captures, builds the preview request
 * and starts the session's repeating preview. A disconnect or error closes the camera.
 */
public final class StateCallback extends CameraDevice.StateCallback {
    public final CameraActivity activity;

    public StateCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpened(@NonNull CameraDevice camera) {
        CameraActivity a = activity;
        // The device is stored before the checks below, so the activity keeps it even when setup
        // stops early.
        a.setCameraDevice(camera);
        Size size = a.getPreviewSize();
        SurfaceTexture texture = ((CameraPreviewBinding) a.binding).textureView.getSurfaceTexture();
        // If the preview size or the texture is not ready, no session is created. ClickListener
        // then finds no session and ignores capture taps.
        if (size == null || texture == null) {
            return;
        }
        // The buffer size is set before the Surface is made, so preview frames come at
        // previewSize; 1920x1080, for example, gives 1920x1080 buffers.
        texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        Surface surface = new Surface(texture);
        a.setPreviewSurface(surface);
        // The last argument limits the reader to two images that have been acquired but not yet
        // closed.
        ImageReader reader = ImageReader.newInstance(size.getWidth(), size.getHeight(), ImageFormat.JPEG, 2);
        a.setImageReader(reader);
        a.createPreviewRequest();
        try {
            // Both surfaces are listed because a camera2 request may only target surfaces the
            // session was configured with.
            camera.createCaptureSession(Arrays.asList(surface, reader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    activity.setCaptureSession(session);
                    CameraActivity.Companion.startRepeatingRequest(activity);
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                    // A failed configuration is only logged. No session is stored, so the preview
                    // does not start and capture stays disabled.
                    Log.d(activity.getTag(), "onConfigureFailed");
                }
            }, new Handler(Looper.myLooper()));
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDisconnected(@NonNull CameraDevice camera) {
        activity.closeCamera();
    }

    @Override
    public void onError(@NonNull CameraDevice camera, int error) {
        Log.d(activity.getTag(), "onError: " + error);
        activity.closeCamera();
    }
}
