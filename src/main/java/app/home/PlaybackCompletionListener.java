package app.home;

import android.media.MediaPlayer;
import android.view.View;

import app.agency.binding.FragmentHomeBinding;

import androidx.viewbinding.ViewBinding;
/**
 * Restores the idle look once the video ends. The cover and play button come back, and the video
 * area becomes INVISIBLE rather than GONE, so it keeps its layout space.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final HomeFragment fragment;

    public PlaybackCompletionListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        int defaultValue = HomeFragment.defaultValue;
        HomeFragment fragment = this.fragment;
        ViewBinding binding = fragment.binding;
        ((FragmentHomeBinding) binding).ivPlay.setVisibility(View.VISIBLE);
        binding = fragment.binding;
        ((FragmentHomeBinding) binding).ivVideoBg.setVisibility(View.VISIBLE);
        binding = fragment.binding;
        ((FragmentHomeBinding) binding).rlVideo.setVisibility(View.INVISIBLE);
    }
}
