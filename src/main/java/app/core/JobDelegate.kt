package app.core

import androidx.activity.ComponentActivity
import kotlinx.coroutines.Job
import kotlin.reflect.KProperty

/**
 * Holds one Job in a plain field. The activity argument is ignored, so every activity sharing a
 * delegate instance reads the same job.
 */
class JobDelegate<T : ComponentActivity> {

    private var job: Job? = null

    operator fun getValue(activity: T, property: KProperty<*>): Job? {
        return job
    }

    operator fun setValue(activity: T, property: KProperty<*>, job: Job?) {
        this.job = job
    }
}
