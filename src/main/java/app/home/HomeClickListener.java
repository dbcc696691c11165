/*
 * One listener class serves the home screen's six controls, and the index given at construction
 * selects what a click does. Indices 0 to 4 start an activity from the fragment, and any other
 * index plays the app's bundled raw video inline. HomeFragment.initView creates one instance per
 * control with indices 0 through 5. The fragment's binding is read at click time, so a play click
 * does nothing if the binding is null.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.VideoView;

import com.xy.ecg.R;
import com.xy.ecg.ui.agency.AgencyActivity;
import com.xy.ecg.ui.dev.DevManagerActivity;
import com.xy.ecg.ui.guide.GuideActivity;
import com.xy.ecg.ui.monitor.MonitorActivity;
import com.xy.ecg.ui.updata.UpdataActivity;

import app.agency.binding.FragmentHomeBinding;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * The index picks the switch branch in onClick. It must match the numbers
     * HomeFragment.initView passes.
     */
    public final int index;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        HomeFragment fragment = this.fragment;
        switch (index) {
            case 0:
                // The context source differs by branch: requireContext throws if the fragment is
                // not attached, cases 1 to 3 use the clicked view's context, and case 4 uses the
                // fragment's context field.
                fragment.startActivity(new Intent(fragment.requireContext(), AgencyActivity.class));
                break;
            case 1:
                fragment.startActivity(new Intent(view.getContext(), GuideActivity.class));
                break;
            case 2:
                fragment.startActivity(new Intent(view.getContext(), MonitorActivity.class)
                        .putExtra("Type", 1));
                break;
            case 3:
                fragment.startActivity(new Intent(view.getContext(), DevManagerActivity.class));
                break;
            case 4:
                fragment.startActivity(new Intent(fragment.context, UpdataActivity.class));
                break;
            default:
                FragmentHomeBinding binding = fragment.binding;
                if (binding != null) {
                    // Hide the play button and cover, then play the bundled video
                    VideoView videoView = binding.videoView;
                    binding.ivPlay.setVisibility(View.GONE);
                    binding.ivVideoBg.setVisibility(View.GONE);
                    binding.rlVideo.setVisibility(View.VISIBLE);
                    Context context = fragment.context;
                    // The URI addresses the R.raw.bx resource inside this app's own package.
                    Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.bx);
                    // A failure in setVideoURI is only printed, and start is still called
                    // afterwards.
                    try {
                        videoView.setVideoURI(uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.d(fragment.tag, "playVideo: 播放");
                    videoView.start();
                }
                break;
        }

    }
}
