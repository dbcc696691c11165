/*
 * Launches the app the way a home-screen tap would. It resolves the package's launch intent,
 * builds the activity it names through Robolectric with native graphics, and runs the main looper
 * until it is idle. For the activity's window, and for the latest dialog if one is showing, show
 * lays out the view tree when needed, draws it into a bitmap saved as a PNG, and prints every
 * visible non-empty text through printTexts.
 */
package com.xy.ecg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host as the system would: the manifest's application (XYApp), then its launcher activity.
 * Writes a screenshot of the first screen to target/launch.png (and of a dialog it shows, target/launch-dialog.png)
 * and prints the texts shown. Point it at a server with -Dxy.ecg.server=http://127.0.0.1:8080/ (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the manifest's launcher entry, so the test follows whichever
        // activity that entry names.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Idling runs the work posted during startup, such as a dialog being shown, before
        // anything is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + context.getClass().getName() + " / " + launcher.getName());
        show(activity.getWindow().getDecorView(), new File("target/launch.png"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may be null or already dismissed, and then there is nothing to
        // capture.
        if (dialog != null && dialog.isShowing()) {
            show(dialog.getWindow().getDecorView(), new File("target/launch-dialog.png"));
        }
    }

    private static void show(View root, File png) throws Exception {
        // A window that was never laid out has width 0, and createBitmap rejects a zero size. Such
        // a window is measured at exactly 1080 wide and at most 1920 tall, so its height follows
        // its content.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target folder is created if it is missing, so the stream can open the file.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
        printTexts(root);
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped together with all its children, so only texts a
        // user could see are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
