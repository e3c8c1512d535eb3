/*
 * Navigation arguments for the detail screen, read from a Bundle into a map under the keys space
 * and pkg. fromBundle always fills both keys, supplying defaults when one is absent. The getters,
 * equals, hashCode and toString all read back from that map.
 */
package app.detail;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class VirtualAppDetailFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static VirtualAppDetailFragmentArgs fromBundle(Bundle bundle) {
        VirtualAppDetailFragmentArgs args = new VirtualAppDetailFragmentArgs();
        // Lets the bundle unparcel its values with this class's loader.
        bundle.setClassLoader(VirtualAppDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("space")) {
            args.arguments.put("space", Integer.valueOf(bundle.getInt("space")));
        } else {
            // A missing space defaults to -1.
            args.arguments.put("space", -1);
        }
        if (bundle.containsKey("pkg")) {
            String string = bundle.getString("pkg");
            // pkg may be absent, which falls back to an empty string, but a present key with a
            // null value throws.
            if (string != null) {
                args.arguments.put("pkg", string);
            } else {
                throw new IllegalArgumentException("Argument \"pkg\" is marked as non-null but was passed a null value.");
            }
        } else {
            args.arguments.put("pkg", "");
        }
        return args;
    }

    public int getSpace() {
        return ((Integer) this.arguments.get("space")).intValue();
    }

    public String getPkg() {
        return (String) this.arguments.get("pkg");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VirtualAppDetailFragmentArgs other = (VirtualAppDetailFragmentArgs) obj;
        // Equal only when both key sets and the space values match; pkg is then compared
        // null-safely below.
        if (this.arguments.containsKey("space") != other.arguments.containsKey("space") || getSpace() != other.getSpace() || this.arguments.containsKey("pkg") != other.arguments.containsKey("pkg")) {
            return false;
        }
        if (getPkg() != null) {
            if (!getPkg().equals(other.getPkg())) {
                return false;
            }
        } else if (other.getPkg() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: space 3 with pkg null gives (31 + 3) * 31 + 0 = 1054.
        return (((31 * 1) + getSpace()) * 31) + (getPkg() != null ? getPkg().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VirtualAppDetailFragmentArgs{space=" + getSpace() + ", pkg=" + getPkg() + "}";
    }
}
