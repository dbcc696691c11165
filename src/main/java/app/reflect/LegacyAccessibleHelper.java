/*
 * Grants reflective access by calling setAccessible(true) directly; any exception reaches the
 * caller.
 */
package app.reflect;

import java.lang.reflect.AccessibleObject;

/**
 * Before Java 9: setAccessible always works.
 */
final class LegacyAccessibleHelper extends AccessibleHelper {
    @Override
    public void makeAccessible(AccessibleObject o) {
        o.setAccessible(true);
    }
}
