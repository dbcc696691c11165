/*
 * Maps a content URI to a file below a named root. The first path segment selects a File from
 * roots, and the decoded rest is resolved against it and canonicalised. The result must equal the
 * root or lie under it, or a SecurityException is raised. Roots must be in the map before any
 * lookup.
 */
package fileprovider;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class FileRootResolver implements PathResolver {
    public final String authority;
    public final HashMap roots = new HashMap();

    public FileRootResolver(String str) {
        this.authority = str;
    }

    public final File getFileForUri(Uri uri) {
        String encodedPath = uri.getEncodedPath();
        // The first path segment names the configured root; the rest is the path below it.
        int splitIndex = encodedPath.indexOf('/', 1);
        // A path with no second slash, such as "/tag", makes indexOf return -1, and substring then
        // throws StringIndexOutOfBoundsException.
        String tag = Uri.decode(encodedPath.substring(1, splitIndex));
        String path = Uri.decode(encodedPath.substring(splitIndex + 1));
        File root = (File) this.roots.get(tag);
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        File file = new File(root, path);
        try {
            file = file.getCanonicalFile();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        String rootPath = root.getPath();
        String filePath = file.getPath();
        // The separator check stops a root of /data/a from accepting /data/ab: /data/ab/x starts
        // with /data/a but not with /data/a/, so it is refused.
        if (!filePath.equals(rootPath)
                && !filePath.startsWith(rootPath.endsWith(File.separator) ? rootPath : rootPath + File.separator)) {
            throw new SecurityException("Resolved path jumped beyond configured root");
        }
        return file;
    }
}
