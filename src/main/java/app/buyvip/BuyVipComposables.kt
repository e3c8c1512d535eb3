@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.buyvip

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.designsystem.components.MarketBackground
import app.designsystem.components.MarketNavAppBar
import app.resources.StringIds
import app.theme.PreferenceList

/**
 * The buy VIP page's top bar, in the Kotlin form of BuyVipComposables.java (that file stays out of
 * the build: it calls Text through its JVM name, which holds a '-'). The four lambdas nest the same
 * way: lambda4 puts lambda3 in PreferenceList.Content, lambda3 puts lambda2 on MarketBackground,
 * lambda2 is the app bar whose back action goes to the back-press dispatcher, lambda1 its title.
 */
object BuyVipComposables {
    val lambda1: @Composable () -> Unit = {
        Text(stringResource(StringIds.buy_vip_title))
    }

    val lambda2: @Composable () -> Unit = {
        val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        MarketNavAppBar(onNavigate = { dispatcher?.onBackPressed() }, title = lambda1)
    }

    val lambda3: @Composable () -> Unit = {
        MarketBackground(content = lambda2)
    }

    val lambda4: @Composable () -> Unit = {
        PreferenceList.Content(content = lambda3)
    }

    /** What BuyVipFragment puts in its top (second) Compose view. */
    val secondViewContent: @Composable () -> Unit get() = lambda4
}
