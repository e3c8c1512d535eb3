package app.task

import androidx.lifecycle.MutableLiveData

/**
 * A value the UI observes; [post] may be called from any thread.
 */
class ObservableValue<T> : MutableLiveData<T>() {
    fun post(value: T) {
        postValue(value)
    }
}
