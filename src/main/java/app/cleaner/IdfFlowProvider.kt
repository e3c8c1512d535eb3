/*
 * Declares a store of identifier results that can be read as one state flow per identifier, with a
 * companion that initializes the shared gateway and returns it. create throws
 * IllegalStateException whenever WatchmenGateway.getInstance returns null.
 */
package app.cleaner

import app.identifier.IdentifierData as IdentifierResult
import app.identifier.WatchmenGateway
import app.state.LoadState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow

interface IdfFlowProvider {
    fun observe(identifier: String): StateFlow<IdentifierResult>
    fun put(identifier: String, result: LoadState<*>)
    fun delete(identifier: String)
    fun clear()

    companion object {
        fun init(dispatcher: CoroutineDispatcher) {
            WatchmenGateway.initialize(dispatcher)
        }

        fun create(): IdfFlowProvider {
            return WatchmenGateway.getInstance() ?: throw IllegalStateException(
                "Failed to create instance of IdfFlow."
            )
        }
    }
}
