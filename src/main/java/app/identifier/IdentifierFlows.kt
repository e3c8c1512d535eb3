package app.identifier

/**
 * The engine results watched for a list of identifiers: Initial before the first reading, Empty
 * when no identifier is watched, else a Snapshot of the current result of each one (in order).
 */
sealed interface IdentifierFlows {
    data object Initial : IdentifierFlows
    data object Empty : IdentifierFlows
    data class Snapshot(val idf: List<IdentifierData>) : IdentifierFlows
}
