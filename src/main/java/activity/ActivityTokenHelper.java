/*
 * Exposes an Activity's token as an IBinder through a FieldRef annotated with the name mToken,
 * with the class tied to Activity by Reflect.bind when it loads.
 */
package activity;

import android.app.Activity;
import android.os.IBinder;

import reflect.FieldRef;
import reflect.NamedConstant;
import reflect.Reflect;

public class ActivityTokenHelper {
    public static Class activityClass = Reflect.bind(ActivityTokenHelper.class, Activity.class);
    // Bound reflectively to Activity's "mToken" field.
    @NamedConstant(name = "mToken")
    private static FieldRef tokenField;

    public static IBinder getToken(Activity activity) {
        FieldRef field = tokenField;
        // If the field reference is unset, callers get null instead of a NullPointerException.
        if (field != null) return (IBinder)field.get(activity);
        return null;
    }
}
