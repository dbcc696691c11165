/*
 * Holds the views of a camera-preview screen (a root LinearLayout, an ImageButton, a TextureView
 * and a nested title-bar binding) so screen code can reach them through fields. getRoot hands back
 * the LinearLayout. Every reference arrives through the constructor, which does no lookup of its
 * own.
 */
package app.agency.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
/**
 * 视图绑定类
 */
public final class CameraPreviewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView; // 根布局

    @NonNull
    public final ImageButton imageButton; // 图片按钮

    @NonNull
    public final TextureView textureView; // 纹理视图
    /** The same view as textureView, under the name its callers read. */
    @NonNull
    public final TextureView previewView;

    @NonNull
    public final TitleBarBinding titleBar; // 标题栏视图绑定

    public CameraPreviewBinding(@NonNull LinearLayout rootView,
                                   @NonNull ImageButton imageButton,
                                   @NonNull TextureView textureView,
                                   @NonNull TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.imageButton = imageButton;
        this.textureView = textureView;
        // previewView is copied from the field just set rather than taken as a parameter, and both
        // fields are final, so the two names stay on the one TextureView.
        this.previewView = this.textureView;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

}
