/*
 * Forwards each accepted value to a replaceable delegate Consumer, and accept throws
 * NullPointerException while no delegate is set.
 */
package wrapper

import androidx.core.util.Consumer

/**
 * 消费者监听器-持有者
 */
open class ListenerHolder : Consumer<Any?> {
    @JvmField
    var delegate: Consumer<Any?>? = null

    fun setDelegate(listener: Consumer<Any?>?) {
        delegate = listener
    }

    override fun accept(value: Any?) {
        (delegate ?: throw NullPointerException("Listener is not set.")).accept(value)
    }
}
