package fileprovider;

import android.net.Uri;

import java.io.File;

/**
 * Maps a content URI back to a file (androidx.core FileProvider.PathStrategy, which is not public).
 */
public interface PathResolver {
    File getFileForUri(Uri uri);
}
