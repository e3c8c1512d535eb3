package pss

/**
 * Where the memory (PSS) reading of one cloned app stands: not read yet, being read, or read with
 * its size in KB.
 */
sealed interface VirtualAppPssState {
    data object Idle : VirtualAppPssState
    data object Loading : VirtualAppPssState
    data class Success(val pss: Long) : VirtualAppPssState
}
