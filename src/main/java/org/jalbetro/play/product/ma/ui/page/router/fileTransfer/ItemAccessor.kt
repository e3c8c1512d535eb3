/*
 * A function from an index to the mapper's result for the item at that index.
 */
package org.jalbetro.play.product.ma.ui.page.router.fileTransfer

class ItemAccessor(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return mapper(items[p1])
    }
}
