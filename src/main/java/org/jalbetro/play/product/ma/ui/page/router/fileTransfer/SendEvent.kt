/*
 * Defines one-off send outcomes: an error with a message, a dismissal, or a cancellation.
 */
package org.jalbetro.play.product.ma.ui.page.router.fileTransfer

sealed interface SendEvent {
    data class Error(val message: String) : SendEvent
    object Dismiss : SendEvent
    object Cancel : SendEvent
}
