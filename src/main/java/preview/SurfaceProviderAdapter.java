package preview;

import requests.PreviewSurfaceRequest;

/* Stands in for a CameraX internal (not served here) under the name TaskRunner uses; nothing in the app posts those cases. */
/** CameraX PreviewView's surface provider: hands surface requests to its owner's listener. */
public class SurfaceProviderAdapter {
    public final Owner owner;

    public SurfaceProviderAdapter(Owner owner) {
        this.owner = owner;
    }

    public static class Owner {
        public SurfaceListener surfaceListener;
    }

    public interface SurfaceListener {
        void onSurfaceRequested(PreviewSurfaceRequest request);
    }
}
