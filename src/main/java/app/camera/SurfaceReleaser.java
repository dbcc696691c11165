/*
 * Callback that frees a Surface and its SurfaceTexture once it receives a result. The surface is
 * released first, then the texture.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaser implements androidx.core.util.Consumer
{
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;

    public SurfaceReleaser(final Surface surface, final SurfaceTexture surfaceTexture) {
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public final void accept(final Object o) {
        // The cast throws ClassCastException for any other argument; the result itself is never
        // read.
        final core.SurfaceResult result = (core.SurfaceResult)o;
        this.surface.release();
        this.surfaceTexture.release();
    }
}
