package camera;

import java.util.concurrent.CompletableFuture;

import preview.StreamState;

/* CameraX is not on the classpath, so the app keeps this small class of its own; nothing in the app posts the TaskRunner cases that use it. */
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
