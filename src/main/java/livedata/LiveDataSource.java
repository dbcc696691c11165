package livedata;

import androidx.lifecycle.d0_2;

/* Stands in for a CameraX internal (not served here) under the name TaskRunner uses; nothing in the app posts those cases. */
/** CameraX LiveDataObservable: holds the LiveData its adapters observe. */
public class LiveDataSource {
    public final d0_2 liveData = new d0_2();
}
