/*
 * Turns the repository's user-info flow into a shared StateFlow of UI states and forwards updates
 * to the repository. A single instance is created by init and held in a volatile field; before
 * init, getInstance returns null and UIFlow.getInstance throws. Reads and writes both run in one
 * scope built from the given dispatcher.
 */
package app.ads

import app.analytics.Dispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import settings.UserInfoRepository

class UserInfoFlowImpl(userInfoDataSource: UserInfoRepository,
                       analyticsHelper: Dispatcher,
                       dispatcher: CoroutineDispatcher
): UIFlow {
    private val userInfoDataSource: UserInfoRepository
    private val analyticsHelper: Dispatcher
    private val scope: CoroutineScope
    
    companion object {
        @Volatile
        private var instance: UIFlow? = null
        
        @Synchronized
        fun init(
            userInfoDataSource: UserInfoRepository,
            analyticsHelper: Dispatcher,
            dispatcher: CoroutineDispatcher
        ) {
            // A second init is ignored, so arguments passed to it have no effect.
            if (getInstance() == null) {
                setInstance(
                    UserInfoFlowImpl(
                        userInfoDataSource,
                        analyticsHelper,
                        dispatcher
                    )
                )
            }
        }
        
        /**
         * @return the singleton instance of this class
         */
        fun getInstance(): UIFlow? {
            return instance
        }
        
        private fun setInstance(d: UIFlow?) {
            instance = d
        }
    }
    
    /**
     * This block runs before the uiState initializer below, so scope is set when stateIn uses it.
     */
    init {
        scope = CoroutineScope(
            dispatcher + SupervisorJob() +
                CoroutineName("UIWatch")
        )
        this.userInfoDataSource = userInfoDataSource
        this.analyticsHelper = analyticsHelper
    }

    override val uiState: StateFlow<UiState> =
        userInfoDataSource.userInfoFlow
            .map { UiState.Success(it) }
            .stateIn(
                scope,
                SharingStarted.WhileSubscribed(5000L),
                UiState.Loading
            )


    /**
     * Returns at once; the write happens later in scope.
     */
    override fun updateUserInfo(type: Int, value: Long) {
        scope.launch {
            userInfoDataSource.updateUserInfo(type, value)
        }
    }
}
