/*
 * Shares a local PDF by giving the system chooser a send intent that holds a content URI for it,
 * titled with the given title; sharePdf only forwards to share.
 */
package share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares a report PDF through the system share sheet. The file is handed out through the app's
 * FileProvider (authority: package name + ".fileprovider").
 */
public final class ShareUtils {
    private ShareUtils() {
    }

    public static void share(Context context, String title, String path) {
        File file = new File(path);
        // FileProvider throws IllegalArgumentException when the file lies outside the folders that
        // the provider's configuration exposes.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // The read grant lets the receiving app open the content URI without holding a storage
        // permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, title);
        // Starting an activity from a non-activity context, such as the application, fails unless
        // NEW_TASK is set.
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    public static void sharePdf(Context context, String title, String path) {
        share(context, title, path);
    }
}
