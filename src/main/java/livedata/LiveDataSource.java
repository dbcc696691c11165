package livedata;

import androidx.lifecycle.MutableLiveData;

/* Stands in for a CameraX internal (not served here) under the name TaskRunner uses; nothing in the app posts those cases. */
/** CameraX LiveDataObservable: holds the LiveData its adapters observe. */
public class LiveDataSource {
    public final MutableLiveData liveData = new MutableLiveData();
}
