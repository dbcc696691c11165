package profiling;

import android.content.Context;
import android.util.Log;

/**
 * The profile installer's delayed background write (TaskRunner case 14). The profileinstaller
 * library is not part of this build, so it only logs.
 */
public final class DelayedWrite implements Runnable {
    public final Context context;
    public final int kind;

    public DelayedWrite(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("ProfileInstaller", "no profile to write");
    }
}
