/*
 * Keeps one Dialog per activity for a property delegated to it. The WeakHashMap is keyed by the
 * activity, and a lifecycle observer added on each non-null set removes the entry in onDestroy.
 * Setting null removes it at once.
 */
package app.core

import android.app.Dialog
import androidx.activity.ComponentActivity
import java.util.WeakHashMap
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class WeakDialogDelegate<T : ComponentActivity> : ReadWriteProperty<T, Dialog?> {

    private val values = WeakHashMap<T, Dialog>()

    override fun getValue(thisRef: T, property: KProperty<*>): Dialog? {
        return values[thisRef]
    }

    override fun setValue(thisRef: T, property: KProperty<*>, value: Dialog?) {
        if (value == null) {
            values.remove(thisRef)
        } else {
            values[thisRef] = value
            // Every non-null assignment adds another observer. Several sets before destroy leave
            // several observers, each removing the same entry.
            thisRef.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    values.remove(thisRef)
                }
            })
        }
    }
}
