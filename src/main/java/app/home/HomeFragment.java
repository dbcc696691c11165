/*
 * Home screen fragment that builds its view binding by hand, wires six controls to
 * HomeClickListener, and runs an inline video player. Binding creation looks up each required
 * child view in turn and throws an exception naming the first ID it cannot find. The video is
 * paused whenever the fragment is hidden or paused. When playback completes,
 * PlaybackCompletionListener restores the cover image. On resume the fragment reads saved
 * Bluetooth device info from MMKV and shows either the bound device's name or a prompt to bind
 * one.
 */
package app.home;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.tencent.mmkv.MMKV;
import com.xy.ecg.R;
import com.xy.ecg.entity.ConnectedBleInfo;
import com.xy.ecg.network.GsonUtil;

import app.agency.binding.FragmentHomeBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.base.BaseBindingFragment;

public final class HomeFragment extends BaseBindingFragment<FragmentHomeBinding> {

    /**
     * This tag is used for log messages here and by HomeClickListener and PlaybackErrorListener.
     */
    public final String tag = "HomeFragment";
    /**
     * It is created in initView and anchored to the video view.
     */
    public MediaController mediaController;

    public HomeFragment() {}

    @Override
    public final ViewBinding createBinding() {
        // The view is inflated with no parent and without attaching. The root is later cast to
        // LinearLayout for the binding.
        View rootView = this.getLayoutInflater().inflate(R.layout.fragment_home, null, false);
        // id always holds the ID currently being looked up, so when a lookup returns null the
        // nesting falls through with id naming the missing view. For example, if btn_guide is
        // absent, id is R.id.btn_guide at the throw.
        int id = R.id.btn_dev_manager;
        LinearLayout btnDevManager = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_dev_manager);

        if (btnDevManager != null) {
            id = R.id.btn_guide;
            LinearLayout btnGuide = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_guide);
            if (btnGuide != null) {
                id = R.id.btn_monitor;
                FrameLayout btnMonitor = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.btn_monitor);
                if (btnMonitor != null) {
                    id = R.id.btn_upload;
                    LinearLayout btnUpload = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_upload);
                    if (btnUpload != null) {
                        id = R.id.iv_binding;
                        ImageView ivBinding = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_binding);
                        if (ivBinding != null) {
                            id = R.id.iv_play;
                            ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_play);
                            if (ivPlay != null) {
                                id = R.id.iv_video_bg;
                                ImageView ivVideoBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_video_bg);
                                if (ivVideoBg != null) {
                                    id = R.id.rl_video;
                                    RelativeLayout rlVideo = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_video);
                                    if (rlVideo != null) {
                                        id = R.id.ttt;
                                        TextView ttt = (TextView) ViewBindings.findChildViewById(rootView, R.id.ttt);
                                        if (ttt != null) {
                                            id = R.id.tv_binding;
                                            TextView tvBinding = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_binding);
                                            if (tvBinding != null) {
                                                id = R.id.tv_binding_sn;
                                                TextView tvBindingSn = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_binding_sn);
                                                if (tvBindingSn != null) {
                                                    id = R.id.videoView;
                                                    VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, R.id.videoView);
                                                    if (videoView != null) {
                                                        // This is reached only when all twelve child views
                                                        // were found.
                                                        return new FragmentHomeBinding((LinearLayout) rootView,
                                                                btnDevManager, btnGuide, btnMonitor, btnUpload, ivBinding, ivPlay, ivVideoBg, rlVideo, ttt, tvBinding, tvBindingSn, videoView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This is reached only after some lookup returned null. The exception message then carries
        // that view's resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding is handled, so showing the fragment again does not restart the video.
        if (hidden) {
            FragmentHomeBinding binding = this.binding;
            if (binding.videoView.isPlaying()) {
                // pause keeps the playback position rather than resetting it.
                binding.videoView.pause();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        FragmentHomeBinding binding = this.binding;
        // The play state is logged before the pause check.
        String message = "onPause: " + binding.videoView.isPlaying();
        Log.d(this.tag, message);
        if (binding.videoView.isPlaying()) {
            binding.videoView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        String message = "onResume: ";
        Log.d(this.tag, message);

        try {
            // An empty string is used when the key is absent. Any exception here, including a
            // NullPointerException when the parsed object is null, goes to the catch block, which
            // shows the unbound state.
            ConnectedBleInfo bleInfo = GsonUtil.GsonToBean(MMKV.defaultMMKV().getString("__bleInfo__", ""), ConnectedBleInfo.class);
            // If the name is empty, no view is changed, so the views keep whatever they showed
            // before.
            if (!TextUtils.isEmpty(bleInfo.getName())) {
                // The text shows the bound device name in quotes.
                message = "已绑定设备：“" + bleInfo.getName() + "”";
                FragmentHomeBinding binding = this.binding;
                binding.tvBindingSn.setText(message);
                binding.tvBinding.setVisibility(View.GONE);
                binding.ivBinding.setImageResource(R.drawable.img_enter_monitor);
            }
        } catch (Exception e) {
            FragmentHomeBinding binding = this.binding;
            // The text tells the user that no device is bound and asks them to bind one.
            binding.tvBindingSn.setText("无设备绑定，请绑定");
            binding.tvBinding.setVisibility(View.VISIBLE);
            binding.ivBinding.setImageResource(R.drawable.img_binding);
        }

    }

    @Override
    public final void initView() {
        FragmentHomeBinding binding = this.binding;
        // Nothing is wired when the binding is null.
        if (binding != null) {
            // Each index must match HomeClickListener's switch: the ttt view opens the agency
            // screen, and ivPlay (index 5) falls to the video branch.
            binding.ttt
                    .setOnClickListener(new HomeClickListener(this, 0));
            binding.btnGuide
                    .setOnClickListener(new HomeClickListener(this, 1));
            binding.btnMonitor
                    .setOnClickListener(new HomeClickListener(this, 2));
            binding.btnDevManager.setOnClickListener(new HomeClickListener(this, 3));
            binding.btnUpload.setOnClickListener(new HomeClickListener(this, 4));
            binding.ivPlay.setOnClickListener(new HomeClickListener(this, 5));
            PlaybackCompletionListener completionListener = new PlaybackCompletionListener(this);
            VideoView videoView = binding.videoView;
            videoView.setOnCompletionListener(completionListener);
            videoView.setOnErrorListener(new PlaybackErrorListener(this));
            (this.mediaController = new MediaController(context)).setAnchorView(videoView);
            MediaController controller = this.mediaController;
            videoView.setMediaController(controller);
        }

    }

    @Override
    public final void initData() {}
}
