package app.transfer

import app.identifier.IdentifierData

/**
 * The engine results a page watches for its list of identifiers (see IdfFlowProvider): Idle before
 * the first reading, Empty when no identifier is watched, else a Batch with the current result of
 * each identifier, in the order of the list.
 */
sealed interface TransferState {
    data object Idle : TransferState
    data object Empty : TransferState
    data class Batch(val data: List<IdentifierData>) : TransferState
}
