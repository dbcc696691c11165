/*
 * Immutable holder that keeps two Target references together.
 */
package app.camera;

import internal.Target;

public final class TargetPair
{
    public final Target first;
    public final Target second;

    public TargetPair(final Target first, final Target second) {
        this.first = first;
        this.second = second;
    }
}
