package camera;

import java.util.concurrent.CompletableFuture;

import preview.StreamState;

/* Stands in for a CameraX internal (not served here) under the name TaskRunner uses; nothing in the app posts those cases. */
/** CameraX PreviewStreamStateObserver: the preview stream state and its running flow. */
public class StreamObserver {
    public boolean flowStarted;
    public Object cameraInfo;
    public CompletableFuture flowFuture;
    public StreamState state = StreamState.IDLE;

    public void updateState(StreamState newState) {
        this.state = newState;
    }

    public void cancelFlow() {
        if (flowFuture != null) {
            flowFuture.cancel(false);
            flowFuture = null;
        }
    }
}
