package app.task

import ads.util.AppExecutors
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import util.AnalyticsTracker

/**
 * One piece of background work with one result: [execute] runs [call] on the pool and posts its
 * result to the observers on the main thread. A [call] that throws gives an error result (code -1,
 * the exception as its error), so an observer always hears back.
 */
abstract class ResultTask {
    private val result = ObservableValue<AnalyticsTracker>()

    abstract fun call(): AnalyticsTracker

    fun observe(owner: LifecycleOwner, observer: Observer<AnalyticsTracker>) {
        result.observe(owner, observer)
    }

    /** Observes without a lifecycle; the observer stays until the task is dropped. */
    fun subscribe(observer: Observer<AnalyticsTracker>) {
        result.observeForever(observer)
    }

    fun execute() {
        AppExecutors.getPoolExecutor().execute {
            val answer = try {
                call()
            } catch (e: Exception) {
                AnalyticsTracker.error(-1, e)
            }
            result.post(answer)
        }
    }
}
