/*
 * Shows a launcher screen that follows the view model's uiState: a centered spinner while loading,
 * an error dialog whose OK button calls finish, or the app icon over a progress bar while the app
 * launch is triggered. VirtualLauncherView applies padding for the system bar insets and hands off
 * to VirtualLauncherViewInner. VirtualLauncherViewInner collects uiState with lifecycle awareness
 * and picks one of the three views for each state. The finish and launchApp callbacks come from
 * the caller and are passed down unchanged.
 */
package app.launcher2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designsystem.components.VirtualAppImage
import app.resources.StringIds
import app.ui.trackScreenView

@Composable
fun ErrorView(finish: () -> Unit) =
    Dialog(
        onDismissRequest = finish,
        properties =
            DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            )
    ) {
        Card {
            Column(Modifier.padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(StringIds.launcherError))
                Spacer(Modifier.height(16.dp))
                Button(finish) {
                    Text(stringResource(android.R.string.ok))
                }
            }
        }
    }

@Composable
fun LoadingView() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
fun SuccessView(launchApp: (Int, String) -> Unit, state: ViewState.Success) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            VirtualAppImage(
                Modifier.size(60.dp),
                state.virtualAppInfo.icon,
                null,
                56.dp
            )
            Spacer(modifier = Modifier.height(8.dp))
            LinearProgressIndicator()
        }
    }
    // Keyed on Unit, this runs launchApp once, with the spaceId and pkgName, when SuccessView
    // enters composition, so recompositions do not launch the app again.
    LaunchedEffect(Unit) {
        launchApp(state.virtualAppInfo.spaceId, state.virtualAppInfo.pkgName)
    }
}

@Composable
fun VirtualLauncherView(
    finish: () -> Unit,
    launchApp: (Int, String) -> Unit,
    viewModel: VirtualLauncherViewModel,
) {
    trackScreenView("VALauncher")
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .windowInsetsPadding(
                    WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
                )
    ) {
        VirtualLauncherViewInner(finish, launchApp, viewModel)
    }
}

@Composable
fun VirtualLauncherViewInner(
    finish: () -> Unit,
    launchApp: (Int, String) -> Unit,
    viewModel: VirtualLauncherViewModel,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Binding uiState to a local val lets the is-check smart-cast it to ViewState.Success, because
    // a delegated property cannot be smart-cast.
    when (val state = uiState) {
        ViewState.Error -> ErrorView(finish)
        ViewState.Loading -> LoadingView()
        is ViewState.Success -> SuccessView(launchApp, state)
    }
}
