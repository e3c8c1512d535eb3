package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Holds the latest result of a step (a load, a show). Its observers see results only: [clear]
 * empties it without telling them, so an observer added after a clear waits for the next result
 * instead of getting the empty value. Main thread only, like LiveData's setValue/observe.
 */
open class ResultLiveData<T> : MutableLiveData<T>() {
    // The caller's observer -> the wrapper registered for it, which drops empty values.
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    private fun wrap(observer: Observer<in T>): Observer<T> =
        wrappers.getOrPut(observer) { Observer<T> { value -> if (value != null) observer.onChanged(value) } }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        // Called with the caller's observer, or (when the owner is destroyed) with the wrapper.
        val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer
        wrappers.entries.removeAll { it.value === wrapper }
        super.removeObserver(wrapper)
    }

    /** Empties the holder; observers are not called. */
    fun clear() {
        value = null
    }

    companion object {
        /**
         * Hands [value] once to [observer], as soon as [owner] is started (at once when there is no
         * owner). Nothing happens without an observer.
         */
        @JvmStatic
        fun <T> dispatch(owner: LifecycleOwner?, observer: Observer<in T>?, value: T) {
            if (observer == null) return
            if (owner == null) {
                observer.onChanged(value)
                return
            }
            ResultLiveData<T>().apply { setValue(value) }.observe(owner, observer)
        }
    }
}
