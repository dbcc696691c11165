/*
 * Sets up process-wide state when the application starts. It stores itself as the static instance,
 * initialises MMKV, and derives file paths under the app's files directory. It then creates the
 * backup, person and cache folders, starts crash reporting, deletes plain files left in the cache
 * folder, and requests an OCR access token. The static fields stay null until onCreate runs.
 */
package com.xy.ecg.ui.comm;

import android.app.Application;
import android.content.Context;

import util.PathUtils;

import com.baidu.ocr.sdk.OCR;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import xa.AccessTokenCallback;

public final class XYApp extends Application {
    public static XYApp instance;
    public static String pdfPath;
    public static String personTxtPath;
    public static String zipPath;
    public static String tempPath;
    public String rootPath;

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has assigned instance.
     */
    public static final XYApp getInstance() {
        XYApp myApp = XYApp.instance;
        if (myApp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        return myApp;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Assigned first so that getInstance works for the OCR call at the end of this method.
        instance = this;
        MMKV.initialize(this);
        String absolutePath = getFilesDir().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        this.rootPath = absolutePath;

        // For example, with a files directory of /d/files, pdfPath is /d/files/pdf and zipPath is
        // /d/files/data.zip; of these four paths, only the person folder is created here.
        pdfPath = absolutePath.concat("/pdf");
        personTxtPath = absolutePath.concat("/Person");
        zipPath = absolutePath.concat("/data.zip");
        tempPath = absolutePath.concat("/temp");

        String backupPath = PathUtils.getBackupPath();
        // mkdirs also creates any missing parents and simply returns false when the folder already
        // exists.
        new File(backupPath).mkdirs();

        String personTxtPath = XYApp.personTxtPath;
        if (personTxtPath == null) {
            Intrinsics.throwUninitializedPropertyAccessException("personTxtPath");
            throw null;
        }
        new File(personTxtPath).mkdirs();

        String cachePath = PathUtils.getCachePath();
        new File(cachePath).mkdirs();

        Context applicationContext = getApplicationContext();
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false);

        // Clear the files left in the cache folder
        String cachePathNew = PathUtils.getCachePath();
        File cacheDir = new File(cachePathNew);
        // Only plain files directly inside the cache folder are deleted; subfolders and their
        // contents stay.
        if (cacheDir.exists()) {
            File[] files = cacheDir.listFiles();
            int length = files.length;
            for (int i = 0; i < length; i++) {
                File child = files[i];
                if (child.isFile()) {
                    child.delete();
                }
            }
        }
        // The application instance is the context for both the OCR client and the token request,
        // and the result is delivered to AccessTokenCallback.
        OCR.getInstance(getInstance()).initAccessToken(new AccessTokenCallback(), getInstance());
    }
}
