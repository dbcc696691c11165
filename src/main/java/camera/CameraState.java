package camera;

/* Stands in for a CameraX internal (not served here) under the name TaskRunner uses; nothing in the app posts those cases. */
/** CameraX CameraInternal.State. */
public enum CameraState {
    PENDING_OPEN, OPENING, OPEN, CLOSING, CLOSED, RELEASING, RELEASED
}
