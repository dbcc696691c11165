package reflection;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public final class ReflectionCache {
    public final ArrayList entries = new ArrayList();
    public final HashMap byName = new HashMap();
    public final HashMap declaringByKey = new HashMap();
    public final StringBuilder keyBuilder = new StringBuilder(128);
    public Class<?> type;
    public boolean resolved;

    // Keys the method by name and parameter type; returns false when the key is already held by a class
    // that the method's declaring class does not extend.
    public final boolean recordMethod(Method method, Class<?> def) {
        boolean compatible;
        StringBuilder sb = this.keyBuilder;
        // The builder is shared and reset on every call, so this method must not run on two
        // threads at once or re-enter itself.
        sb.setLength(0);
        sb.append(method.getName());
        sb.append('>');
        sb.append(def.getName());
        // Example key: method "run" with def String gives "run>java.lang.String".
        String sb2 = sb.toString();
        Class<?> declaring = method.getDeclaringClass();
        HashMap map = this.declaringByKey;
        // put replaces first; if the earlier class is not a supertype of the new one, the next
        // step puts it back, so that class keeps the key.
        Class cls = (Class) map.put(sb2, declaring);
        if (cls != null && !cls.isAssignableFrom(declaring)) {
            map.put(sb2, cls);
            compatible = false;
        } else {
            compatible = true;
        }
        return compatible;
    }
}
