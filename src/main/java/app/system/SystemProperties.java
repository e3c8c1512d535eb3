package app.system;

import reflection.BundleMethodHandle;
import reflection.Reflect;
import reflection.ReflectedMember;

/**
 * Reflective access to the hidden android.os.SystemProperties API.
 */
public class SystemProperties {

    /**
     * Bound to android.os.SystemProperties.get(String) through the annotation; may be null.
     */
    @ReflectedMember(name = "get", value = String.class)
    public static BundleMethodHandle getHandle;

    public static Class systemPropertiesClass;

    static {
        systemPropertiesClass = Reflect.findClass(SystemProperties.class, "android.os.SystemProperties");
    }


    public static String getSystemProperty(String key) {
        BundleMethodHandle handle = getHandle;
        // With no handle bound, the lookup returns null instead of throwing.
        if (handle != null) {
            return (String) handle.invoke(new Object[]{key});
        }

        return null;
    }
}
