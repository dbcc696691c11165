package util;

import com.xy.ecg.ui.comm.XYApp;

/**
 * The app's folders, all under its private files folder: the root (also where the ID-card
 * picture is read), backup, cache, and the PDF folder OssLoader downloads reports into.
 */
public final class PathUtils {
    private PathUtils() {
    }

    public static String getRootPath() {
        return XYApp.instance.getFilesDir().getAbsolutePath();
    }

    public static String getAppDir() {
        return getRootPath();
    }

    public static String getBackupPath() {
        return getRootPath() + "/backup";
    }

    public static String getCachePath() {
        return getRootPath() + "/cache";
    }

    /** The same folder as XYApp.pdfPath, where downloaded reports are saved. */
    public static String getPdfDirectory() {
        return getRootPath() + "/pdf";
    }

    public static String getReportDir() {
        return getPdfDirectory();
    }
}
