package pdf.view;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.coroutines.Continuation;

/**
 * Downloads a PDF into a cache folder (Pdf-Viewer's PdfDownloader): fetch saves url as
 * cacheDir/name (or the url's last path segment), and load does so unless the file is there.
 * Both return the File, or null on failure or a null url.
 */
public final class PdfLoader {
    public final File cacheDir;

    public PdfLoader(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public final Object fetch(String url, String name, Continuation continuation) {
        if (url == null) {
            return null;
        }
        File file = target(url, name);
        cacheDir.mkdirs();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            file.delete();
            return null;
        }
        return file;
    }

    public static Object load(PdfLoader loader, String url, Continuation continuation) {
        if (url == null) {
            return null;
        }
        File file = loader.target(url, null);
        if (file.exists() && file.length() > 0) {
            return file;
        }
        return loader.fetch(url, null, continuation);
    }

    public final File target(String url, String name) {
        String fileName = name != null ? name : url.substring(url.lastIndexOf('/') + 1);
        if (!fileName.endsWith(".pdf")) {
            fileName = fileName + ".pdf";
        }
        return new File(cacheDir, fileName);
    }
}
