package pdf.view;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.Size;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * Renders the pages of one PDF file (Pdf-Viewer's PdfRendererCore) for PageAdapter: page sizes
 * are kept once read, rendered pages in a small cache.
 */
public final class PageRenderer {
    public final HashMap pageSizes = new HashMap();
    public final HashMap cache = new HashMap();
    public final PdfRenderer renderer;

    public PageRenderer(File file) throws IOException {
        this.renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
    }

    public final int getPageCount() {
        return renderer.getPageCount();
    }

    public final synchronized Size getPageSize(int index) {
        Size size = (Size) pageSizes.get(index);
        if (size == null) {
            PdfRenderer.Page page = renderer.openPage(index);
            size = new Size(page.getWidth(), page.getHeight());
            page.close();
            pageSizes.put(index, size);
        }
        return size;
    }

    public final Bitmap getCachedBitmap(int index) {
        return (Bitmap) cache.get(index);
    }

    /** Renders page index into bitmap; false when the index is out of range. */
    public final synchronized boolean renderPage(int index, Bitmap bitmap) {
        if (index < 0 || index >= getPageCount()) {
            return false;
        }
        PdfRenderer.Page page = renderer.openPage(index);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        page.close();
        cache.put(index, bitmap);
        return true;
    }

    public final synchronized void close() {
        cache.clear();
        renderer.close();
    }
}
