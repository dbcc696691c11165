package picture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.xy.ecg.ui.camera.CameraActivity;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * PictureSelector wrapper: one image from the gallery (its camera tile opens CameraActivity), compressed so that the
 * result's getCompressPath() names a small file (the OCR input).
 */
public final class PictureSelectUtils {

    private PictureSelectUtils() {
    }

    public static void selectPicture(Context context, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GLIDE_ENGINE)
                .setCompressEngine(COMPRESS_ENGINE)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .isDisplayCamera(true)
                // The camera tile takes the card with CameraActivity instead: it writes
                // <root>/Picture.jpg and answers the opening screen's request 101, which reads that file.
                .setCameraInterceptListener((fragment, cameraMode, requestCode) -> {
                    fragment.requireActivity().finish();
                    ((Activity) context).startActivityForResult(new Intent(context, CameraActivity.class), 101);
                })
                .forResult(listener);
    }

    /** Loads the selector's thumbnails and previews with Glide. */
    static final ImageEngine GLIDE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    };

    /**
     * Compresses each picked image with Luban, the selector's own compress module; a picture under 100 KB is passed on as
     * it is. A failed one keeps no compressed path.
     */
    static final CompressFileEngine COMPRESS_ENGINE = (context, source, call) -> Luban.with(context).load(source)
            .ignoreBy(100)
            .setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String key, File compressFile) {
                    call.onCallback(key, compressFile.getAbsolutePath());
                }

                @Override
                public void onError(String key, Throwable e) {
                    call.onCallback(key, null);
                }
            }).launch();
}
