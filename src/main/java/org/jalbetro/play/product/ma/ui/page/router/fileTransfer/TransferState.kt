package org.jalbetro.play.product.ma.ui.page.router.fileTransfer

/**
 * Whether the transfer repo holds work: Busy from the first task update until reset().
 */
sealed interface TransferState {
    data object Idle : TransferState
    data object Busy : TransferState
}
