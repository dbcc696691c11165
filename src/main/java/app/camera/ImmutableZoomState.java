/*
 * Immutable snapshot of four zoom values, copied from a ZoomStateData by from and exposed through
 * ZoomInfo getters for the ratio and minimum ratio. Equality and hashing both work on the raw
 * float bit patterns, so the two stay consistent with each other: a NaN equals another NaN with
 * the same bits, while 0.0f and -0.0f count as different.
 */
package app.camera;

import device.ZoomStateData;

import core.ZoomInfo;

public final class ImmutableZoomState implements ZoomInfo
{
    public final float zoomRatio;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float linearZoom;

    public ImmutableZoomState(final float zoomRatio, final float maxZoomRatio, final float minZoomRatio, final float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    public static ImmutableZoomState from(final ZoomStateData values) {
        return new ImmutableZoomState(values.zoomRatio, values.maxZoomRatio, values.minZoomRatio, values.linearZoom);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ImmutableZoomState) {
            final ImmutableZoomState immutableZoomState = (ImmutableZoomState)o;
            // floatToIntBits is used instead of ==, because == treats NaN as unequal to itself and
            // 0.0f as equal to -0.0f.
            if (Float.floatToIntBits(this.zoomRatio) != Float.floatToIntBits(immutableZoomState.zoomRatio) || Float.floatToIntBits(this.maxZoomRatio) != Float.floatToIntBits(immutableZoomState.maxZoomRatio) || Float.floatToIntBits(this.minZoomRatio) != Float.floatToIntBits(immutableZoomState.minZoomRatio) || Float.floatToIntBits(this.linearZoom) != Float.floatToIntBits(immutableZoomState.linearZoom)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starting from a fixed constant, the running value is multiplied by 1000003 and each
        // field's bits are XORed in, in declaration order, so swapping two field values usually
        // changes the hash.
        return (((Float.floatToIntBits(this.zoomRatio) ^ 0xF4243) * 1000003 ^ Float.floatToIntBits(this.maxZoomRatio)) * 1000003 ^ Float.floatToIntBits(this.minZoomRatio)) * 1000003 ^ Float.floatToIntBits(this.linearZoom);
    }

    @Override
    public final float getZoomRatio() {
        return this.zoomRatio;
    }

    @Override
    public final float getMinZoomRatio() {
        return this.minZoomRatio;
    }

    @Override
    public final String toString() {
        return "ImmutableZoomState{zoomRatio=" + this.zoomRatio + ", maxZoomRatio=" + this.maxZoomRatio + ", minZoomRatio=" + this.minZoomRatio + ", linearZoom=" + this.linearZoom + "}";
    }
}
