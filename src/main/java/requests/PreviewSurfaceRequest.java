package requests;

import android.util.Size;

/* Stands in for a CameraX internal (not served here) under the name TaskRunner uses; nothing in the app posts those cases. */
/** CameraX SurfaceRequest: a request for a surface of a resolution. */
public class PreviewSurfaceRequest {
    public final Size resolution;

    public PreviewSurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }
}
