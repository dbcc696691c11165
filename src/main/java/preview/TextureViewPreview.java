package preview;

import requests.PreviewSurfaceRequest;

/* Stands in for a CameraX internal (not served here) under the name TaskRunner uses; nothing in the app posts those cases. */
/** CameraX TextureViewImplementation: its pending request, surface and task. */
public class TextureViewPreview {
    public PreviewSurfaceRequest surfaceRequest;
    public Object pendingSurface;
    public PendingTask pendingTask;

    public interface PendingTask {
        void execute();
    }
}
