package app.identifier

import app.state.LoadState

/**
 * Pairs an identifier with its LoadState, and equality compares both fields.
 */
data class IdentifierData(
    val identifier: String,
    val result: LoadState<*>
)
