package app.reflect;

import java.lang.reflect.AccessibleObject;

/**
 * Java 9 and later: a member of a closed module cannot be made accessible; that failure is ignored.
 */
final class ModernAccessibleHelper extends AccessibleHelper {
    @Override
    public void makeAccessible(AccessibleObject o) {
        try {
            o.setAccessible(true);
        } catch (RuntimeException ignored) {
            // InaccessibleObjectException: the member stays inaccessible.
        }
    }
}
