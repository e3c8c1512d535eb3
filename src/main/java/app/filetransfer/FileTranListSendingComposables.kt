@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.filetransfer

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.designsystem.components.MarketBackground
import app.designsystem.components.MarketNavAppBar
import app.resources.StringIds
import app.theme.PreferenceList

/**
 * The sending page's top bar: the theme around the background around a back app bar titled
 * "Sending". Kotlin form of the decompiled FileTranListSendingComposables.java and its
 * FileTranListSendingLambda1..4, which stay out of the build (lambda 1 calls Text, whose JVM name
 * holds '-').
 */
object FileTranListSendingComposables {
    @Composable
    fun ForegroundNotification() {
        PreferenceList.Theme {
            MarketBackground {
                val navigator = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
                // A missing dispatcher makes the back tap do nothing.
                val action: () -> Unit = remember(navigator) { { navigator?.onBackPressed() } }
                MarketNavAppBar(
                    onNavigate = action,
                    title = { Text(stringResource(StringIds.fileTranSendingTitle)) },
                )
            }
        }
    }
}
