package app.ads

import app.vip.VipInfo

/**
 * The user's VIP record as UIFlow shows it: [Loading] until the store is read, then [Success].
 */
sealed interface UiState {
    data object Loading : UiState

    data class Success(val vipInfo: VipInfo) : UiState
}
