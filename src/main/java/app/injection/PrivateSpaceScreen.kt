/*
 * Shows a private-space screen as a Material 3 scaffold whose content follows the view model's
 * state flow. While loading it draws nothing, and on success it draws a grid of installed virtual
 * apps. The top bar holds back navigation and a settings menu, and the floating button opens an
 * app picker through the supplied launcher; the menu and the picker both receive the same literal
 * 9000. Each user action is forwarded to a caller-supplied callback, so the screen keeps no state
 * of its own beyond the collected UI state and the grid scroll position. When the screen leaves
 * composition it asks the view model to refresh.
 */
package app.injection

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ads2.PrivateSpaceItemMenu
import app.ads2.PrivateSpaceSettingsMenu
import app.designsystem.components.MarketBackground
import app.designsystem.components.MarketNavAppBar
import app.designsystem.components.DefaultVirtualAppInfoView
import app.designsystem.components.scrollbar.scrollbarState
import app.launch.SelectSystemArgs
import app.sysinfo.VirtualAppInfo
import app.ui.ScreenTrackingUi
import org.jalbetro.play.core.designSystem.components.scrollbar.DraggableScrollbar

// 私有空间页面：顶栏菜单、添加应用按钮与已安装应用网格。
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrivateSpaceScreen(
    modifier: Modifier = Modifier,
    viewModel: PrivateSpaceViewModel,
    onLaunchApp: (Int, String) -> Unit,
    selectAppLauncher: ManagedActivityResultLauncher<SelectSystemArgs, *>,
    appDetailProvider: (Int, String) -> Unit,
    aboutPrivateSpaceProvider: () -> Unit,
    installProvider: (Int, String, Boolean) -> Unit,
    uninstallProvider: (Int, String) -> Unit,
    vendingInstallerStateSwitchProvider: (Int, Boolean) -> Unit,
    memoryInfoProvider: (Int) -> Unit,
    spaceDeviceInfoProvider: (Int) -> Unit,
) {
    // Called directly in the composable body rather than inside an effect, so it runs on every
    // composition of this function.
    ScreenTrackingUi.trackScreenView("PrivateSpace")

    // Collection pauses while the lifecycle is below STARTED, and recomposition reads the latest
    // emitted value through the delegate.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val vibrator = ScreenTrackingUi.getAnalyticsLocal().current
    // Null when no back-dispatcher owner is provided, and the navigation click then does nothing.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    Scaffold(
        modifier = modifier.semantics {
            // Groups the scaffold's children so accessibility traversal visits them together
            // before moving on to other content.
            isTraversalGroup = true
        },
        topBar = {
            MarketNavAppBar(
                onNavigate = { onBackPressedDispatcher?.onBackPressed() },
                title = { Text(text = "Private Space") },
            ) {
                // The install and uninstall callbacks are passed under the menu's google-suite
                // parameter names, and the same uninstall callback also reaches each grid item's
                // menu.
                PrivateSpaceSettingsMenu(
                    userId = 9000,
                    aboutPrivateSpaceProvider = aboutPrivateSpaceProvider,
                    googleSuiteInstallProvider = installProvider,
                    googleSuiteUninstallProvider = uninstallProvider,
                    vendingInstallerStateSwitchProvider = vendingInstallerStateSwitchProvider,
                    memoryInfoProvider = memoryInfoProvider,
                    spaceDeviceInfoProvider = spaceDeviceInfoProvider,
                )
            }
        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = {
                    vibrator?.vibrateClick()
                    selectAppLauncher.launch(SelectSystemArgs(9000))
                },
                modifier = Modifier
                    .windowInsetsPadding(
                        WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom + WindowInsetsSides.End),
                    )
                    .padding(bottom = 8.dp),
                shape = CircleShape,
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = contentColorFor(MaterialTheme.colorScheme.primary),
            ) {
                PrivateSpaceComposables.addAppLabel()
            }
        },
        floatingActionButtonPosition = FabPosition.End,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->
        MarketBackground {
            // The scaffold is given zero content insets, so this box handles insets itself. It
            // applies the scaffold padding and marks that padding consumed so it is not counted
            // twice. It then adds safe-drawing padding on the bottom and both sides.
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .padding(padding)
                    .consumeWindowInsets(padding)
                    .windowInsetsPadding(
                        WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom + WindowInsetsSides.Horizontal),
                    ),
            ) {
                // Loading leaves the box empty. uiState is a delegated property, which Kotlin
                // cannot smart-cast, so the Success branch casts it explicitly.
                when (uiState) {
                    VirtualSpaceInfoUiState.Loading -> {}
                    is VirtualSpaceInfoUiState.Success -> PrivateSpaceScreenInner(
                        list = (uiState as VirtualSpaceInfoUiState.Success).list,
                        onLaunchApp = onLaunchApp,
                        appDetailProvider = appDetailProvider,
                        uninstallProvider = uninstallProvider,
                    )
                }
            }
        }
    }

    // Keyed on Unit, so the effect is set up once on entry. Its dispose runs only when the screen
    // leaves composition, not on recomposition, and that is when refresh is requested.
    DisposableEffect(Unit) {
        onDispose { viewModel.refresh() }
    }
}

/**
 * Lays out the app list in an adaptive grid that ends with a spacer item, and overlays a draggable
 * scrollbar on the end edge.
 */
@Composable
private fun PrivateSpaceScreenInner(
    list: List<VirtualAppInfo>,
    onLaunchApp: (Int, String) -> Unit,
    appDetailProvider: (Int, String) -> Unit,
    uninstallProvider: (Int, String) -> Unit,
) {
    // 末尾多一个留白项
    val itemsAvailable = list.size + 1
    val lazyState = rememberLazyGridState()
    // The count includes the trailing spacer item, so the scrollbar's thumb size and position
    // match what the grid actually holds; for example, 10 apps give a count of 11.
    val scrollbarState = lazyState.scrollbarState(itemsAvailable = itemsAvailable)
    Box(modifier = Modifier.fillMaxSize()) {
        // 列宽自适应，最小 64dp
        LazyVerticalGrid(
            columns = GridCells.Adaptive(64.dp),
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 8.dp),
            state = lazyState,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Keys combine package and space id, so the same package in two spaces, such as
            // "com.x@0" and "com.x@1", stays distinct. Two entries with an equal package and space
            // id would make the lazy grid reject the duplicate key.
            items(
                items = list,
                key = { "${it.pkgName}@${it.spaceId}" },
            ) { info ->
                DefaultVirtualAppInfoView(
                    menu = { expanded, virtualAppInfo, dismissMenu ->
                        PrivateSpaceItemMenu(
                            expanded = expanded,
                            virtualAppInfo = virtualAppInfo,
                            dismissMenu = dismissMenu,
                            appDetailProvider = appDetailProvider,
                            appUninstallProvider = uninstallProvider,
                        )
                    },
                    locked = false,
                    virtualAppInfo = info,
                    showSpaceIndex = false,
                    onItemClick = onLaunchApp,
                )
            }
            // An extra last item sized to the bottom safe-drawing inset, so the final row can
            // scroll clear of the bottom system bar area.
            item {
                Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.safeDrawing))
            }
        }
        // Drawn after the grid inside the same box, so it sits on top of the grid and spans its
        // full height against the end edge.
        lazyState.DraggableScrollbar(
            state = scrollbarState,
            orientation = Orientation.Vertical,
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = 2.dp)
                .align(Alignment.CenterEnd),
        )
    }
}
