package streams;

/* Stands in for a CameraX internal (not served here) under the name TaskRunner uses; nothing in the app posts those cases. */
/** CameraX CameraInfoInternal. */
public interface CameraDetails {
}
