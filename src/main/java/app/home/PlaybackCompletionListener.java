/*
 * When the video finishes, the play button and cover image are shown again and the video container
 * is hidden, undoing what HomeClickListener does on play. The container is set to INVISIBLE rather
 * than GONE, so it keeps its layout space.
 */
package app.home;

import android.media.MediaPlayer;
import android.view.View;

import app.agency.binding.FragmentHomeBinding;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final HomeFragment fragment;

    public PlaybackCompletionListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        HomeFragment fragment = this.fragment;
        FragmentHomeBinding binding = fragment.binding;
        binding.ivPlay.setVisibility(View.VISIBLE);
        binding.ivVideoBg.setVisibility(View.VISIBLE);
        binding.rlVideo.setVisibility(View.INVISIBLE);
    }
}
