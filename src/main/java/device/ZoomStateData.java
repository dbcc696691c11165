package device;

/** Stands in for CameraX's zoom values (ZoomState), for app/camera/ImmutableZoomState. */
public final class ZoomStateData {
    public float zoomRatio;
    public float maxZoomRatio;
    public float minZoomRatio;
    public float linearZoom;
}
