package device;

import internal.Camera;

/** Stands in for CameraX's camera implementation (its info holds the camera id), for app/camera/ConfigKey. */
public abstract class CameraDevice implements Camera {
    public final Info info = new Info();

    public static final class Info {
        public String id;
    }
}
