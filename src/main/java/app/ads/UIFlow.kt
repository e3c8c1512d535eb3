package app.ads

import app.analytics.Dispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import settings.UserInfoRepository

interface UIFlow {
    /**
     * A [StateFlow] with the user information
     *
     * @return the [StateFlow] of [UiState]
     */
    val uiState: StateFlow<UiState>
    
    /**
     * Updates the user information with the given [type] and [value].
     *
     */
    fun updateUserInfo(type: Int, value: Long)
    
    
    companion object {
        @JvmStatic
        fun getInstance(): UIFlow {
            // Throws until init has been called.
            return (UserInfoFlowImpl.getInstance()
                ?: throw IllegalStateException("Failed to create instance of UIFlow."))
        }
        
        // Only the first call creates the instance; later arguments are ignored.
        fun init(
            userInfoDataSource: UserInfoRepository,
            analyticsHelper: Dispatcher,
            dispatcher: CoroutineDispatcher
        ) {
            UserInfoFlowImpl.init(userInfoDataSource, analyticsHelper, dispatcher)
        }
    }
    
}
