package internal;

/** Stands in for CameraX's CameraInternal, as the dead app/camera copies name it. */
public interface Camera {
}
