/*
 * Builds a key from a set of cameras by casting each element to CameraDevice and collecting its
 * info.id into a list in the set's iteration order. Because equals and hashCode use only that
 * list, two keys match when they hold the same ids in the same order.
 */
package app.camera;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import device.CameraDevice;

import internal.Camera;

public final class ConfigKey
{
    public final ArrayList values;

    public ConfigKey(final LinkedHashSet set) {
        this.values = new ArrayList();
        final Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            this.values.add(((CameraDevice)((Camera)iterator.next())).info.id);
        }
    }

    @Override
    public final boolean equals(Object values) {
        if (values instanceof ConfigKey) {
            values = ((ConfigKey)values).values;
            return this.values.equals(values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Derived only from the list, so keys that are equal always hash equally.
        return 53 * this.values.hashCode();
    }
}
