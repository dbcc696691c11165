package camera;

import android.hardware.camera2.CameraCaptureSession;

/** Capture results of CameraActivity's repeating preview: nothing is done with them. */
public final class CaptureCallback extends CameraCaptureSession.CaptureCallback {
    public CaptureCallback() {
    }
}
