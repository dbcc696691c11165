package deferred;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;

import camera.StreamObserver;
import streams.CameraDetails;

/* Stands in for a CameraX internal (not served here) under the name TaskRunner uses; nothing in the app posts those cases. */
/** CameraX's first flow step (waitForCaptureResult): here it completes the future at once. */
public class StepTask {
    public final StreamObserver observer;
    public final CameraDetails cameraInfo;
    public final ArrayList pending;
    public final int kind;

    public StepTask(StreamObserver observer, CameraDetails cameraInfo, ArrayList pending, int kind) {
        this.observer = observer;
        this.cameraInfo = cameraInfo;
        this.pending = pending;
        this.kind = kind;
    }

    public Object attachCompleter(CompletableFuture completer) {
        completer.complete(null);
        return "waitForCaptureResult";
    }
}
