/*
 * Wraps a single ImageView as a ViewBinding whose getRoot returns that ImageView.
 */
package app.agency.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
/**
 * 视图绑定类，根视图为图像
 */
public final class ImageBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView; // 根视图

    // 第二个参数不保存
    public ImageBinding(@NonNull ImageView rootView,
                               @NonNull ImageView imageView) {
        // rootView is the only state, so getRoot always gives back the first constructor argument.
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

}
