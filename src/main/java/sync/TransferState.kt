package sync

/**
 * Starts a sync of the local data with the backend (at start, AppStartWorker).
 */
interface TransferState {
    suspend fun sync()
}
