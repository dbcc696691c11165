package picture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.xy.ecg.ui.camera.CameraActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * PictureSelector wrapper: one image from the gallery (its camera tile opens CameraActivity), re-encoded as a JPEG in
 * the cache folder so that the result's getCompressPath() names a small file (the OCR input).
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

    /** Re-encodes each picked image as JPEG (quality 80); a failed one keeps no compressed path. */
    static final CompressFileEngine COMPRESS_ENGINE = new CompressFileEngine() {
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            for (Uri uri : source) {
                String key = uri.toString();
                String out = null;
                try (InputStream in = "file".equals(uri.getScheme()) || uri.getScheme() == null
                        ? new java.io.FileInputStream(uri.getPath())
                        : context.getContentResolver().openInputStream(uri)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        File file = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
                        try (FileOutputStream os = new FileOutputStream(file)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
                        }
                        out = file.getAbsolutePath();
                    }
                } catch (Exception ignored) {
                }
                if (call != null) {
                    call.onCallback(key, out);
                }
            }
        }
    };
}
