/*
 * A lambda over a float State that reads the current value when called, not when built.
 */
package org.jalbetro.play.product.ma.ui.page.router.fileTransfer

import androidx.compose.runtime.State

class ProgressSupplier(
    private val progress: State<Float>
) : () -> Float {
    override fun invoke(): Float {
        return readProgress(progress)
    }
}

fun readProgress(progress: State<Float>) : Float{

    return progress.value
}
