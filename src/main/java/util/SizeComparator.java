/*
 * Compares sizes by width times height, computed as longs so that large dimensions cannot
 * overflow.
 */
package util;

import android.util.Size;

import java.util.Comparator;

/** Orders camera sizes by area (CameraActivity.chooseOptimalSize, mode 6). */
public final class SizeComparator implements Comparator<Size> {
    public final int mode;

    public SizeComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Size a, Size b) {
        // For example, 1920x1080 against 1280x720 gives 1.
        return Long.signum((long) a.getWidth() * a.getHeight() - (long) b.getWidth() * b.getHeight());
    }
}
