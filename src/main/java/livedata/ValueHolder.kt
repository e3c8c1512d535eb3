package livedata

/** Keeps one value that any thread may read or replace. */
abstract class ValueHolder {
    @Volatile
    var storedValue: Any? = null
}
