package preview;

import android.util.Size;
import android.view.SurfaceView;

import requests.PreviewSurfaceRequest;

/* Stands in for a CameraX internal (not served here) under the name TaskRunner uses; nothing in the app posts those cases. */
/** CameraX SurfaceViewImplementation with its SurfaceRequestCallback. */
public class SurfaceViewPreview {
    public final SurfaceView surfaceView;
    public final SurfaceCallback surfaceCallback = new SurfaceCallback(this);

    public SurfaceViewPreview(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    public static class SurfaceCallback {
        public final SurfaceViewPreview owner;
        public PreviewSurfaceRequest request;
        public Size targetSize;
        public Size currentSize;
        public boolean surfaceProvided;

        public SurfaceCallback(SurfaceViewPreview owner) {
            this.owner = owner;
        }

        public void cancelPending() {
            request = null;
        }

        /** True when the current surface already has the requested size. */
        public boolean tryToComplete() {
            if (request == null || targetSize == null || !targetSize.equals(currentSize)) {
                return false;
            }
            surfaceProvided = true;
            return true;
        }
    }
}
