/*
 * Holds the navigation arguments space and pkg in a map, filled from a Bundle by fromBundle.
 * Missing keys get defaults there, so every key is present afterwards; equals, hashCode and
 * toString all read through the getters.
 */
package app.ui.compose2;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class VirtualDeviceInfoFragmentArgs implements NavArgs {
    /**
     * An instance made with the no-argument constructor has an empty map, so getSpace throws
     * NullPointerException when unboxing, and so do equals, hashCode and toString.
     */
    public final HashMap arguments = new HashMap();

    public VirtualDeviceInfoFragmentArgs() {
    }

    public static VirtualDeviceInfoFragmentArgs fromBundle(Bundle bundle) {
        VirtualDeviceInfoFragmentArgs __result = new VirtualDeviceInfoFragmentArgs();
        bundle.setClassLoader(VirtualDeviceInfoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("space")) {
            int space;
            space = bundle.getInt("space");
            __result.arguments.put("space", space);
        } else {
            // An absent space defaults to -1 and an absent pkg to null; a present pkg key may
            // still map to null.
            __result.arguments.put("space", -1);
        }
        if (bundle.containsKey("pkg")) {
            String pkg;
            pkg = bundle.getString("pkg");
            __result.arguments.put("pkg", pkg);
        } else {
            __result.arguments.put("pkg", null);
        }
        return __result;
    }

    public int getSpace() {
        return (int) arguments.get("space");
    }

    public String getPkg() {
        return (String) arguments.get("pkg");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VirtualDeviceInfoFragmentArgs that = (VirtualDeviceInfoFragmentArgs) object;
        if (arguments.containsKey("space") != that.arguments.containsKey("space")) {
            return false;
        }
        if (getSpace() != that.getSpace()) {
            return false;
        }
        if (arguments.containsKey("pkg") != that.arguments.containsKey("pkg")) {
            return false;
        }
        // Compares pkg by value and treats two nulls as equal.
        if (getPkg() != null ? !getPkg().equals(that.getPkg()) : that.getPkg() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: space 3 and pkg null give 31 * (31 + 3) + 0 = 1054.
        result = 31 * result + getSpace();
        result = 31 * result + (getPkg() != null ? getPkg().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VirtualDeviceInfoFragmentArgs{"
                + "space=" + getSpace()
                + ", pkg=" + getPkg()
                + "}";
    }
}
