package app.ui.drawer

import androidx.compose.runtime.Composable
import app.ads2.UserInfoView

/**
 * The drawer's card with the user's VIP state (app/ads2 UserInfoView); [expanded] also shows its
 * refresh button.
 */
@Composable
fun DrawerInfoCard(expanded: Boolean) {
    UserInfoView(refreshing = expanded)
}
