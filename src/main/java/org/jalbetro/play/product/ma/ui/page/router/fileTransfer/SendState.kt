/*
 * Represents the current send status: idle, sending, sent, or an error carrying its message.
 */
package org.jalbetro.play.product.ma.ui.page.router.fileTransfer

sealed interface SendState {
    object Idle : SendState
    object Sending : SendState
    data class Error(val message: String) : SendState
    object Sent : SendState
}
