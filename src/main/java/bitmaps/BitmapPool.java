package bitmaps;

import java.util.LinkedList;

/** Reusable page bitmaps of the PDF page list (Pdf-Viewer's CommonUtils.BitmapPool). */
public final class BitmapPool {
    public static final LinkedList pool = new LinkedList();

    private BitmapPool() {
    }
}
