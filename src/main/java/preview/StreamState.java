package preview;

/* Stands in for a CameraX internal (not served here) under the name TaskRunner uses; nothing in the app posts those cases. */
/** CameraX PreviewView.StreamState. */
public enum StreamState {
    IDLE, STREAMING
}
