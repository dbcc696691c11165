package core;

/** Stands in for CameraX's SurfaceRequest.Result, for app/camera/SurfaceReleaser. */
public final class SurfaceResult {
}
