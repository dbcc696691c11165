/*
 * Holds the home tab's views: four shortcut containers, the bound-device image and labels, and the
 * video area with its background, play icon and VideoView. The constructor stores thirteen
 * arguments in final fields, and getRoot returns the outer layout.
 */
package app.agency.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_home: the shortcuts, the bound-device line and the intro video.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnDevManager;

    @NonNull
    public final LinearLayout btnGuide;

    /**
     * Unlike the other three shortcut containers, which are LinearLayouts, this one is a
     * FrameLayout, so code that treats the four alike must work at the View level.
     */
    @NonNull
    public final FrameLayout btnMonitor;

    @NonNull
    public final LinearLayout btnUpload;

    @NonNull
    public final ImageView ivBinding;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivVideoBg;

    /**
     * rlVideo, ivVideoBg, ivPlay and videoView are separate views, so showing or hiding the video
     * area means changing each one that matters; changing the container alone changes only its own
     * state.
     */
    @NonNull
    public final RelativeLayout rlVideo;

    @NonNull
    public final TextView ttt;

    @NonNull
    public final TextView tvBinding;

    @NonNull
    public final TextView tvBindingSn;

    @NonNull
    public final VideoView videoView;

    /**
     * There are thirteen positional arguments, and several share a type, such as the
     * LinearLayouts, the ImageViews and the TextViews. Only the order at the call site decides
     * which view goes into which field.
     */
    public FragmentHomeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout btnDevManager,
            @NonNull LinearLayout btnGuide,
            @NonNull FrameLayout btnMonitor,
            @NonNull LinearLayout btnUpload,
            @NonNull ImageView ivBinding,
            @NonNull ImageView ivPlay,
            @NonNull ImageView ivVideoBg,
            @NonNull RelativeLayout rlVideo,
            @NonNull TextView ttt,
            @NonNull TextView tvBinding,
            @NonNull TextView tvBindingSn,
            @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.btnDevManager = btnDevManager;
        this.btnGuide = btnGuide;
        this.btnMonitor = btnMonitor;
        this.btnUpload = btnUpload;
        this.ivBinding = ivBinding;
        this.ivPlay = ivPlay;
        this.ivVideoBg = ivVideoBg;
        this.rlVideo = rlVideo;
        this.ttt = ttt;
        this.tvBinding = tvBinding;
        this.tvBindingSn = tvBindingSn;
        this.videoView = videoView;
    }

    /**
     * Returns the root as View; the method is final, so it cannot be overridden.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
