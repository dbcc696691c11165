package common;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import me.jahnen.libaums.core.fs.UsbFile;
import me.jahnen.libaums.core.fs.UsbFileInputStream;

/**
 * Zip helpers for the recorder upload, and the log helpers TaskRunner's camera cases use. The zip
 * file is written anew on every call, so an earlier archive at the same path is never uploaded.
 */
public final class Utils {
    private static final String TAG = "Utils";

    private Utils() {
    }

    /**
     * Zips the given files, each as an entry named after the file, into zipPath. Returns zipPath,
     * or "" when the archive could not be written.
     */
    public static String compressFiles(String zipPath, List<String> paths) {
        File zip = new File(zipPath);
        File parent = zip.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip, false))) {
            for (String path : paths) {
                File file = new File(path);
                if (file.isFile()) {
                    addEntry(out, file, file.getName());
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "compressFiles: " + e.getMessage());
            zip.delete();
            return "";
        }
        return zipPath;
    }

    /**
     * Zips the files at the top of a USB mass-storage folder (the recorder's root read through
     * libaums) into zipPath; sub-folders are skipped, as for the removable volume. Returns zipPath,
     * or "" when the archive could not be written.
     */
    public static String compressFolder(UsbFile folder, String zipPath) {
        File zip = new File(zipPath);
        File parent = zip.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip, false))) {
            for (UsbFile file : folder.listFiles()) {
                if (!file.isDirectory()) {
                    out.putNextEntry(new ZipEntry(file.getName()));
                    try (InputStream in = new UsbFileInputStream(file)) {
                        copy(in, out);
                    }
                    out.closeEntry();
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "compressFolder: " + e.getMessage());
            zip.delete();
            return "";
        }
        return zipPath;
    }

    private static void addEntry(ZipOutputStream out, File file, String name) throws IOException {
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            copy(in, out);
        }
        out.closeEntry();
    }

    private static void copy(InputStream in, ZipOutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }
}
