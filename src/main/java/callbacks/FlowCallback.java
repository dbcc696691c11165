package callbacks;

import java.util.ArrayList;

import camera.StreamObserver;
import preview.StreamState;
import streams.CameraDetails;

/* Stands in for a CameraX internal (not served here) under the name TaskRunner uses; nothing in the app posts those cases. */
/** The flow's end: on success it clears the flow future, on failure it also sets IDLE. */
public class FlowCallback {
    public final StreamObserver observer;
    public final ArrayList pending;
    public final CameraDetails cameraInfo;
    public final int kind;

    public FlowCallback(StreamObserver observer, ArrayList pending, CameraDetails cameraInfo, int kind) {
        this.observer = observer;
        this.pending = pending;
        this.cameraInfo = cameraInfo;
        this.kind = kind;
    }

    public void onSuccess(Object result) {
        observer.flowFuture = null;
    }

    public void onFailure(Throwable error) {
        observer.flowFuture = null;
        pending.clear();
        observer.updateState(StreamState.IDLE);
    }
}
