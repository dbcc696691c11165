package streams;

import java.util.concurrent.CompletableFuture;

import camera.StreamObserver;
import preview.StreamState;

/* Stands in for a CameraX internal (not served here) under the name TaskRunner uses; nothing in the app posts those cases. */
/** Steps of the preview-stream flow: 3 waits for the next frame (completes at once here), 19 sets STREAMING. */
public class IndexedStep {
    public final int kind;
    public final StreamObserver observer;

    public IndexedStep(int kind, StreamObserver observer) {
        this.kind = kind;
        this.observer = observer;
    }

    public CompletableFuture applyAsync(Object value) {
        return CompletableFuture.completedFuture(value);
    }

    public Object apply(Object value) {
        if (kind == 19) {
            observer.updateState(StreamState.STREAMING);
        }
        return null;
    }
}
