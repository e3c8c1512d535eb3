/*
 * Keeps at most one VibratorHelper per activity for a property delegated to it. Values sit in a
 * WeakHashMap keyed by the activity, so one delegate instance can serve many activities. Setting a
 * non-null value also registers a lifecycle observer that drops the entry in onDestroy, and
 * setting null drops it at once.
 */
package app.core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.activity.ComponentActivity
import app.ui.VibratorHelper
import java.util.WeakHashMap
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ActivityWeakDelegate<T : ComponentActivity> : ReadWriteProperty<T, VibratorHelper?> {

    /**
     * Weak keys let an activity be collected even if onDestroy never clears its entry, and keying
     * by activity keeps one activity's value apart from another's.
     */
    private val values = WeakHashMap<T, VibratorHelper>()

    override fun getValue(thisRef: T, property: KProperty<*>): VibratorHelper? {
        return values[thisRef]
    }

    override fun setValue(thisRef: T, property: KProperty<*>, value: VibratorHelper?) {
        if (value == null) {
            values.remove(thisRef)
        } else {
            values[thisRef] = value
            // Each non-null set registers a further observer, so setting the property three times
            // before destroy leaves three observers that each remove the same entry.
            thisRef.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    values.remove(thisRef)
                }
            })
        }
    }
}
