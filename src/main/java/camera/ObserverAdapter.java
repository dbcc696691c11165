package camera;

import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/* Stands in for a CameraX internal (not served here) under the name TaskRunner uses; nothing in the app posts those cases. */
/** CameraX LiveDataObservable.LiveDataObserverAdapter: forwards values while active. */
public class ObserverAdapter implements Observer {
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final StreamObserver observer;

    public ObserverAdapter(StreamObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onChanged(Object value) {
    }
}
