package core;

/** Stands in for CameraX's ZoomState, for app/camera/ImmutableZoomState. */
public interface ZoomInfo {
    float getZoomRatio();

    float getMinZoomRatio();
}
