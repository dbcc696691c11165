package androidx.lifecycle;

/** The LiveData of the dead CameraX copies (TaskRunner case 3): h(observer) removes an observer. */
public class d0_2 extends MutableLiveData {
    public final void h(Observer observer) {
        removeObserver(observer);
    }
}
