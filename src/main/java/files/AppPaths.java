package files;

import com.xy.ecg.ui.comm.XYApp;

import java.io.File;

/** Folders of the app's own files: zipDirectory holds the timestamped zips of recorder data. */
public final class AppPaths {
    private AppPaths() {
    }

    public static File zipDirectory() {
        File dir = new File(XYApp.instance.getFilesDir(), "zip");
        dir.mkdirs();
        return dir;
    }
}
