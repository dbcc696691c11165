// Stand-in for JNode's Device (org.jnode.driver), a library no registry serves: a device with an id
// that offers its APIs (interfaces) by class.
package org.jnode.driver;

import java.util.HashMap;
import java.util.Map;

public class Device {
    private final String id;
    private final Map<Class<?>, Object> apis = new HashMap<>();

    public Device(String id) {
        this.id = id;
    }

    public final <T> void registerAPI(Class<T> apiInterface, T implementation) {
        apis.put(apiInterface, implementation);
    }

    public final <T> T getAPI(Class<T> apiInterface) {
        Object api = apis.get(apiInterface);
        if (api == null) {
            throw new IllegalArgumentException("API not found: " + apiInterface.getName());
        }
        return apiInterface.cast(api);
    }
}
