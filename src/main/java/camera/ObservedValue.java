package camera;

/* Stands in for a CameraX internal (not served here) under the name TaskRunner uses; nothing in the app posts those cases. */
/** One value observed from the camera state LiveData. */
public final class ObservedValue {
    public Object value;
}
