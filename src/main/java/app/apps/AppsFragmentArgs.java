package app.apps;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for the apps screen; after fromBundle both keys are always present in the
 * map.
 */
public class AppsFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    public static AppsFragmentArgs fromBundle(Bundle bundle) {
        AppsFragmentArgs __result = new AppsFragmentArgs();
        // The class loader is set before any read so the Bundle can unparcel values with this
        // app's classes.
        bundle.setClassLoader(AppsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("space")) {
            int space = bundle.getInt("space");
            __result.arguments.put("space", space);
        } else {
            // A missing "space" defaults to -1, so getSpace never unboxes null for instances built
            // by fromBundle.
            __result.arguments.put("space", -1);
        }
        if (bundle.containsKey("title")) {
            String title = bundle.getString("title");
            __result.arguments.put("title", title);
        } else {
            // A missing "title" stores null, so getTitle returns null instead of failing.
            __result.arguments.put("title", null);
        }
        return __result;
    }

    public int getSpace() {
        return (int) arguments.get("space");
    }

    public String getTitle() {
        return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AppsFragmentArgs that = (AppsFragmentArgs) object;
        if (arguments.containsKey("space") != that.arguments.containsKey("space")) {
            return false;
        }
        if (getSpace() != that.getSpace()) {
            return false;
        }
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        // Titles compare by value, and two null titles count as equal.
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + getSpace();
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppsFragmentArgs{" +
                "space=" + getSpace() +
                ", title=" + getTitle() +
                "}";
    }
}
