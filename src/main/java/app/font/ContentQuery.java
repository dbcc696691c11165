/*
 * Forwards a content query to the given ContentResolver, casting the cancellation signal that
 * arrives as Object to CancellationSignal; any other object type makes that cast throw
 * ClassCastException.
 */
package app.font;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

public abstract class ContentQuery {
    public static Cursor query(ContentResolver contentResolver, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, Object cancellationSignal) {
        return contentResolver.query(uri, projection, selection, selectionArgs, sortOrder, (CancellationSignal) cancellationSignal);
    }
}
