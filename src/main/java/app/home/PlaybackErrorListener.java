/*
 * Logs playback errors under the fragment's tag and returns true, which tells MediaPlayer the
 * error was handled, so the completion listener is not called.
 */
package app.home;

import android.media.MediaPlayer;
import android.util.Log;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final HomeFragment fragment;

    public PlaybackErrorListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        HomeFragment fragment = this.fragment;
        Log.d(fragment.tag, "OnError ");
        return true;
    }
}
