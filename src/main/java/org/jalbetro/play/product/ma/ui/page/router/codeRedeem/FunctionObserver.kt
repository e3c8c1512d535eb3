/*
 * Wraps a lambda as a LiveData Observer whose identity comes from the wrapped function.
 */
package org.jalbetro.play.product.ma.ui.page.router.codeRedeem

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Two wrappers around the same function instance are equal and hash alike. A lookup such as
     * removing an observer can then match a different wrapper of the same lambda.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> &&
                other is FunctionAdapter) &&
                (this.getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
