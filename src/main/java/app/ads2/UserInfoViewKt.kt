/*
 * Shows the user's VIP type and description in a bordered card, but only while the shared UIFlow
 * state is Success. UserInfoView builds a refresh callback that shows a toast instead of
 * refreshing while the view model's throttle window is open. The callback then goes down through
 * UserInfoViewInner, which picks the border from the VIP kind, and through UserInfoViewBody to
 * UserInfoViewImpl, which lays out the text and the optional refresh button. When the view leaves
 * composition, the view model's refresh state is reset.
 */
package app.ads2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ads.UIFlow
import app.ads.UiState as UserInfoState
import app.designsystem.components.MarqueeBorderBox
import app.designsystem.components.NormalBorderBox
import app.designsystem.components.RotateIconButton
import app.resources.StringIds
import app.ui.ScreenTrackingUi
import app.ui.ThrottledToaster
import app.vip.VipInfo
import app.vip.describeVip
import app.vip.getVipTypeLabel
import app.vip.isFreeVip
import app.vip.isPaidVip

@Composable
fun UserInfoView(
    viewModel: UserInfoViewModel = viewModel<UserInfoViewModel>(),
    refreshing: Boolean = false,
) {
    // State comes from the UIFlow singleton, not from the view model. For any state other than
    // Success, only the effect below is composed.
    val uiState by UIFlow.getInstance().uiState.collectAsStateWithLifecycle()
    // Keyed on viewModel, so the lambda is rebuilt only when a different view model is passed.
    // isRecentlyFetched opens a new window when it returns false, so it must run before refresh.
    val onRefresh = remember(viewModel) {
        {
            if (viewModel.isRecentlyFetched()) {
                ThrottledToaster.postToast(StringIds.refreshTooFrequent, 0)
            } else {
                viewModel.refresh()
            }
        }
    }
    if (uiState is UserInfoState.Success) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            UserInfoViewInner((uiState as UserInfoState.Success).vipInfo, refreshing, onRefresh)
        }
    }
    // Keyed on Unit, the effect is set up once per entry into composition. On exit, its dispose()
    // clears the throttle state, so a later visit can refresh at once.
    DisposableEffect(Unit) {
        UserInfoDisposable(viewModel)
    }
}

@Composable
fun UserInfoViewImpl(
    vip: VipInfo,
    refreshing: Boolean = false,
    onDismiss: () -> Unit,
) {
    val analytics = ScreenTrackingUi.getAnalyticsLocal().current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            // The ": " separator is part of the format argument, not of the resource string.
            Text(
                text = stringResource(StringIds.vipType, ": " + vip.getVipTypeLabel()),
                color = MaterialTheme.colorScheme.onSurface,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(StringIds.vipDescription, ": " + vip.describeVip()),
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
        // The button shows only while refreshing is true. The weighted spacer pushes it to the end
        // of the row.
        if (refreshing) {
            Spacer(modifier = Modifier.weight(1f))
            // Vibrates through analytics when it is non-null, then runs the callback. When called
            // from UserInfoView, that callback is the throttled refresh handler, despite its name.
            RotateIconButton(onClick = {
                analytics?.vibrateClick()
                onDismiss()
            }) {
                Icon(imageVector = Icons.Filled.Refresh, contentDescription = null)
            }
        }
    }
}

@Composable
fun UserInfoViewInner(vip: VipInfo, refreshing: Boolean = false, onDismiss: () -> Unit,) {
    ScreenTrackingUi.trackScreenView("UserView")
    // Paid is checked first, so a VIP that is both paid and free gets the six-color marquee. One
    // that is neither gets a plain border.
    if (vip.isPaidVip()) {
        MarqueeBorderBox(colors = listOf(Color(0xffFF595A), Color(0xffFFC766), Color(0xff35A07F), Color(0xff35A07F), Color(0xffFFC766), Color(0xffFF595A),)) {
            UserInfoViewBody(vip, refreshing, onDismiss)
        }
    } else if (vip.isFreeVip()) {
        MarqueeBorderBox(colors = listOf(Color(0xffFFC766), Color(0xff35A07F), Color(0xff35A07F), Color(0xffFFC766),)) {
            UserInfoViewBody(vip, refreshing, onDismiss)
        }
    } else {
        NormalBorderBox {
            UserInfoViewBody(vip, refreshing, onDismiss)
        }
    }
}

/**
 * Forwards unchanged to UserInfoViewImpl, so all three border branches share one layout.
 */
@Composable
fun UserInfoViewBody(vip: VipInfo,     refreshing: Boolean = false,
                             onDismiss: () -> Unit,
) {
    UserInfoViewImpl(vip, refreshing, onDismiss)
}
