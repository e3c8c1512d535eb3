package app.scope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher of the process-wide scope (AppScopeFactory.createScope): Default, for the work
 * that is not IO.
 */
object MainScopeModule {
    @JvmStatic
    fun provideDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
