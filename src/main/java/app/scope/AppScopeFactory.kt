/*
 * Builds a scope on the given dispatcher whose SupervisorJob keeps one child's failure from
 * cancelling its sibling coroutines.
 */
package app.scope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

object AppScopeFactory {

    fun createScope(dispatcher: CoroutineDispatcher): CoroutineScope {
        val job = SupervisorJob()
        val scope = CoroutineScope(job + dispatcher)
        return scope
    }
}
