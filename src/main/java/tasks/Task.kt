package tasks

import ads.util.AppExecutors
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import result.Result

/**
 * Work that runs [call] once on a pool thread; its [Result] is delivered on the main thread to
 * the observers given to [whenDone] while their owner is at least started.
 */
abstract class Task {
    private val done = MutableLiveData<Result>()

    abstract fun call(): Result

    fun whenDone(owner: LifecycleOwner, observer: Observer<Result>) {
        done.observe(owner, observer)
    }

    fun execute() {
        AppExecutors.getPoolExecutor().execute {
            val result = try {
                call()
            } catch (e: Exception) {
                Result.failure(-1)
            }
            done.postValue(result)
        }
    }
}
