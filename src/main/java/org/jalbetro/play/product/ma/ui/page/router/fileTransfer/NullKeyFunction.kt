/*
 * A function that ignores its argument and always returns null.
 */
package org.jalbetro.play.product.ma.ui.page.router.fileTransfer

object NullKeyFunction : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
