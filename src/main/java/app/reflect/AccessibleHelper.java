package app.reflect;

import java.lang.reflect.AccessibleObject;

import app.platform.SdkInfo;

/**
 * A reflection accessibility setter helper class.
 */
public abstract
class AccessibleHelper
{
    /**
     * Chosen once during class initialization and shared; callers use this instance instead of
     * making their own helper.
     */
    public static final AccessibleHelper IMPL;

    static
    {
        // The implementation depends on the platform version.
        if(SdkInfo.sdkInt < 9)
            IMPL = new LegacyAccessibleHelper();
        else
            IMPL = new ModernAccessibleHelper();
    }

    /** Make the given member accessible for reflection. */
    public abstract void makeAccessible(AccessibleObject o);
}
