/*
 * Renders the app's main screen: a scaffold with an app bar, a floating add button that opens the
 * system app picker, and a body with an optional banner ad above a lazy list of cards. MainScreen
 * turns ad-consent and analytics state into the top bar and the button, then hands every callback
 * unchanged through MainView, which decides on the banner, to MainViewImpl, which builds the list.
 * MainViewImpl waits until the view model's page state, the shared UIFlow user info and the
 * preferences store have all left Loading, then casts them to their loaded shapes. The list holds
 * an optional apps card, one card per virtual space keyed by space id, and a bottom spacer.
 * Install results from the view model's appInfoState scroll to the matching space and are reported
 * back through onInstallFinished.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ui.page.main

import app.ads2.BannerView
import ads.ConsentManager
import app.ui.trackerLocalProvider as LocalAnalyticsHelper
import app.ui.trackScreenView as TrackScreenViewEvent
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ads.UIFlow
import app.analytics.logAddAppClick
import app.ads.UiState as UserInfoState
import app.vip.VipInfo
import app.vip.VipUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import app.state.LoadState as DataStateResult
import app.util.HostAppInfo
import android.util.Log as LogUtils
import app.sysinfo.VirtualAppInfo as AppInfo
import app.sysinfo.AppConfig as UserPreferences
import app.sysinfo.VirtualSpaceAppsInfo
import app.cleaner.UserPrefsStore
import app.designsystem.components.MarketBackground
import app.designsystem.components.MarketCard
import app.designsystem.components.MarketDefaultAppBar
import app.identifier.IdentifierInstall
import app.identifier.IdentifierResult
import kotlinx.coroutines.launch
import app.launch.SelectSystemArgs
import resource.R
import state.AppInfoState as IdentifierDataState

/**
 * Builds the scaffold around MainView. The click on the add button logs the add-app event when an
 * analytics helper is present, then launches selectAppLauncher with default SelectSystemArgs.
 */
@Composable
fun MainScreen(
    modifier: Modifier = Modifier,
    viewModel: AppListViewModel,
    onNavigationClick: () -> Unit = {},
    onLaunchApp: (AppInfo, Int) -> Unit,
    selectAppLauncher: ManagedActivityResultLauncher<SelectSystemArgs, *>,
    appDetailProvider: (AppInfo, Int) -> Unit,
    appCloneProvider: (AppInfo) -> Unit,
    installProvider: (AppInfo, Int, Boolean) -> Unit,
    uninstallProvider: (AppInfo, Int) -> Unit,
    vendingInstallerStateSwitchProvider: (Int, Boolean) -> Unit,
    spaceDeviceInfoProvider: (Int) -> Unit,
) {
    TrackScreenViewEvent(screenName = "main")
    val analyticsHelper = LocalAnalyticsHelper.current
    // The same UIFlow singleton flow is collected again in MainView and MainViewImpl, so all three
    // levels react to the same user info updates.
    val userInfoState by UIFlow.getInstance().uiState.collectAsStateWithLifecycle()
    val consentManager = ConsentManager.getInstance(HostAppInfo.applicationContext)
    // Starts from the synchronous canRequestAds() answer and then follows the consent LiveData
    // converted to a flow, so the first frame does not wait for a LiveData emission.
    val canRequestAds by consentManager.consentStatusLiveData.asFlow()
        .collectAsStateWithLifecycle(initialValue = consentManager.canRequestAds())
    // Plain remembered state rather than a collected flow, so its value moves only when the effect
    // below reruns; it decides what MainTopBarActions offers.
    var privacyOptionsRequired by remember { mutableStateOf(consentManager.isPrivacyOptionsRequired) }
    // Refresh the privacy options state whenever the ad request permission changes
    LaunchedEffect(canRequestAds) {
        privacyOptionsRequired = consentManager.isPrivacyOptionsRequired
    }
    val activity = LocalActivity.current
    // Owned here and handed to MainTopBarActions with a setter lambda. Because it uses remember
    // and not rememberSaveable, an open menu closes after a configuration change.
    var showMenu by remember { mutableStateOf(false) }
    // contentWindowInsets is zero, so the padding passed to the content covers only the bars. The
    // add button pads itself for the navigation bar on the horizontal and bottom sides, plus 8dp.
    Scaffold(
        modifier = modifier.semantics { testTagsAsResourceId = true },
        topBar = {
            val navigationIcon = if (userInfoState is UserInfoState.Success) {
                // userInfoState is a delegated property, so the is-check above cannot smart-cast
                // it and the explicit cast to Success is needed to reach vipInfo.
                if (VipUtils.isPaidVip((userInfoState as UserInfoState.Success).vipInfo)) R.drawable.ic_app_logo else R.drawable.ic_app_logo
            } else {
                R.drawable.ic_app_logo
            }
            MarketDefaultAppBar(
                iconRes = navigationIcon,
                onNavigate = { onNavigationClick() },
                title = { Text(text = stringResource(R.string.app_name)) },
                actions = {
                    MainTopBarActions(analyticsHelper, privacyOptionsRequired, showMenu, { showMenu = it }, activity)
                },
            )
        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = {
                    analyticsHelper?.logAddAppClick()
                    selectAppLauncher.launch(SelectSystemArgs())
                },
                modifier = Modifier
                    .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom))
                    .padding(bottom = 8.dp),
                shape = CircleShape,
                containerColor = MaterialTheme.colorScheme.primaryContainer,
                contentColor = contentColorFor(MaterialTheme.colorScheme.primaryContainer),
            ) {
                MainScreenComposables.lambda4()
            }
        },
        floatingActionButtonPosition = FabPosition.End,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->
        MarketBackground {
            // Applies the scaffold padding so the banner and list start below the app bar.
            Box(modifier = Modifier.padding(padding)) {
                MainView(
                    viewModel,
                    onLaunchApp,
                    selectAppLauncher,
                    appDetailProvider,
                    appCloneProvider,
                    installProvider,
                    uninstallProvider,
                    vendingInstallerStateSwitchProvider,
                    spaceDeviceInfoProvider,
                )
            }
        }
    }
}

/**
 * Decides whether the home banner is shown and stacks it above the list. While user info is still
 * Loading, the previous decision is kept.
 */
@Composable
fun MainView(
    viewModel: AppListViewModel,
    onLaunchApp: (AppInfo, Int) -> Unit,
    selectAppLauncher: ManagedActivityResultLauncher<SelectSystemArgs, *>,
    appDetailProvider: (AppInfo, Int) -> Unit,
    appCloneProvider: (AppInfo) -> Unit,
    installProvider: (AppInfo, Int, Boolean) -> Unit,
    uninstallProvider: (AppInfo, Int) -> Unit,
    vendingInstallerStateSwitchProvider: (Int, Boolean) -> Unit,
    spaceDeviceInfoProvider: (Int) -> Unit,
) {
    val context = LocalContext.current
    val userInfoState by UIFlow.getInstance().uiState.collectAsStateWithLifecycle()
    // rememberSaveable keeps the last decision across configuration changes. It starts as false,
    // and because the Loading branch below changes nothing, a reload after rotation leaves a shown
    // banner visible.
    var showBanner by rememberSaveable { mutableStateOf(false) }
    // Worked case: if ads may be requested and the user is not a paid VIP, the banner is shown; a
    // paid VIP gets false whatever the consent says.
    when (userInfoState) {
        UserInfoState.Loading -> Unit
        is UserInfoState.Success -> {
            // Banner only for users that may see ads and are not paid VIPs
            showBanner = ConsentManager.getInstance(context).canRequestAds() &&
                !VipUtils.isPaidVip((userInfoState as UserInfoState.Success).vipInfo)
        }
    }
    // A fresh listener object is made on each composition. Its callbacks only write to the Android
    // log, and none of them touches showBanner, so a failed load does not remove the banner row
    // here.
    val adListener = object : AdListener() {
        override fun onAdClicked() {
            LogUtils.d("", "Home banner was clicked.")
        }

        override fun onAdClosed() {
            LogUtils.d("", "Home banner was closed.")
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            LogUtils.e("", "Home banner failed to load: " + error.message)
        }

        override fun onAdImpression() {
            LogUtils.d("", "Home banner recorded an impression.")
        }

        override fun onAdLoaded() {
            LogUtils.d("", "Home banner was loaded.")
        }
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        Spacer(modifier = Modifier.height(4.dp))
        // The second 4dp spacer comes only with the banner, so without one the list keeps a single
        // 4dp gap at the top.
        if (showBanner) {
            BannerView(adUnitId = "ca-app-pub-0000000000000000/0000000000", collapsible = true, adListener = adListener)
            Spacer(modifier = Modifier.height(4.dp))
        }
        MainViewImpl(
            viewModel,
            onLaunchApp,
            selectAppLauncher,
            appDetailProvider,
            appCloneProvider,
            installProvider,
            uninstallProvider,
            vendingInstallerStateSwitchProvider,
            spaceDeviceInfoProvider,
        )
    }
}

/**
 * Builds the list once every source has loaded, handles install results, and shows the empty hint
 * when the page state is Empty.
 */
@Composable
fun MainViewImpl(
    viewModel: AppListViewModel,
    onLaunchApp: (AppInfo, Int) -> Unit,
    selectAppLauncher: ManagedActivityResultLauncher<SelectSystemArgs, *>,
    appDetailProvider: (AppInfo, Int) -> Unit,
    appCloneProvider: (AppInfo) -> Unit,
    installProvider: (AppInfo, Int, Boolean) -> Unit,
    uninstallProvider: (AppInfo, Int) -> Unit,
    vendingInstallerStateSwitchProvider: (Int, Boolean) -> Unit,
    spaceDeviceInfoProvider: (Int) -> Unit,
) {
    // The scope is tied to this composition, so a pending scroll animation is cancelled when the
    // screen leaves.
    val coroutineScope = rememberCoroutineScope()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // UserPrefsStore.create() is called on every recomposition, and its flow is collected as state
    // alongside the others.
    val userPreferences by UserPrefsStore.create().getPrefsFlow().collectAsStateWithLifecycle()
    val userInfoState by UIFlow.getInstance().uiState.collectAsStateWithLifecycle()
    val identifierDataState by viewModel.appInfoState.collectAsStateWithLifecycle()
    // Nothing is drawn unless all three sources are past Loading and the page is not Empty.
    // Example: page Shown and user Success but preferences still Loading draws neither this branch
    // nor the empty hint, so the area stays blank.
    if (!(uiState == MainPageUiState.Loading || userInfoState == UserInfoState.Loading || userPreferences == DataStateResult.Loading) &&
        uiState != MainPageUiState.Empty
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // With Loading and Empty excluded above, the cast holds as long as Shown is the only
            // other MainPageUiState.
            val virtualSpaces = (uiState as MainPageUiState.Shown).virtualSpaces
            val apps = (uiState as MainPageUiState.Shown).apps
            val listState = rememberLazyListState()
            LazyColumn(
                modifier = Modifier.padding(horizontal = 16.dp),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // The apps card takes list index 0 only when apps is non-empty; the scroll
                // arithmetic below depends on this.
                stickyCard(viewModel, onLaunchApp, apps, appDetailProvider, appCloneProvider, uninstallProvider)
                // Only Loading is excluded above for preferences and user info, so these casts
                // hold only when Success is the only other state of each.
                virtualSpaceItems(
                    viewModel,
                    (userPreferences as DataStateResult.Success<*>).data as UserPreferences,
                    (userInfoState as UserInfoState.Success).vipInfo,
                    onLaunchApp,
                    virtualSpaces,
                    selectAppLauncher,
                    appDetailProvider,
                    appCloneProvider,
                    installProvider,
                    uninstallProvider,
                    vendingInstallerStateSwitchProvider,
                    spaceDeviceInfoProvider,
                )
                // The trailing 80dp spacer lets the last space card scroll up past the floating
                // add button at the bottom end.
                item {
                    Spacer(modifier = Modifier.height(80.dp))
                }
            }
            // This runs during composition, so each Success list is walked again whenever the
            // screen recomposes while that state holds.
            when (identifierDataState) {
                IdentifierDataState.Loading, IdentifierDataState.Empty -> Unit
                is IdentifierDataState.Success -> {
                    val onIdentifierData: (IdentifierResult) -> Unit = { identifierData ->
                        val result = identifierData.result
                        if (result is DataStateResult.Success<*>) {
                            val data = result.data
                            if (data is IdentifierInstall) {
                                // Only results with code 1 trigger a scroll. Every
                                // IdentifierInstall, whatever its code, still reaches
                                // onInstallFinished below.
                                if (data.code == 1) {
                                    // indexOfFirst gives -1 when the space is no longer in the
                                    // list, and the check below then skips the scroll.
                                    val index = virtualSpaces.indexOfFirst { it.spaceInfo.space == data.space }
                                    if (index >= 0) {
                                        // Bring the space that finished installing into view
                                        coroutineScope.launch {
                                            // Worked case: apps non-empty and the space at
                                            // position 2 gives list item 3, since the apps card
                                            // sits at 0; with no apps it stays 2.
                                            val itemIndex = if (apps.isNotEmpty()) index + 1 else index
                                            // Skips the animation when the item is already on
                                            // screen, so a visible card does not jump to the top.
                                            if (!containsIndex(listState, itemIndex)) {
                                                listState.animateScrollToItem(itemIndex)
                                            }
                                        }
                                    }
                                }
                                // Hands the identifier back to the view model whether or not a
                                // scroll happened.
                                viewModel.onInstallFinished(data.identifier)
                            }
                        }
                    }
                    (identifierDataState as IdentifierDataState.Success).data.forEach(onIdentifierData)
                }
            }
        }
    }
    // Checked on its own, so the hint is shown as soon as the page state is Empty, even while user
    // info or preferences are still loading.
    if (uiState == MainPageUiState.Empty) {
        // No space has an app to show: the hint to add one with the + button.
        Box(modifier = Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
            MainScreenComposables.lambda3()
        }
    }
}

/**
 * Returns true when the item at index appears in the last layout pass, and partly visible items
 * count. Items added since that pass are not seen until the next layout.
 */
fun containsIndex(listState: LazyListState, index: Int): Boolean {
    return listState.layoutInfo.visibleItemsInfo.any { it.index == index }
}

/**
 * Adds at most one item, with no key, and only when apps is non-empty. It fades in over 250ms,
 * moves with a soft spring and fades out over 100ms.
 */
fun LazyListScope.stickyCard(
    viewModel: AppListViewModel,
    onLaunchApp: (AppInfo, Int) -> Unit,
    apps: List<AppInfo>,
    appDetailProvider: (AppInfo, Int) -> Unit,
    appCloneProvider: (AppInfo) -> Unit,
    uninstallProvider: (AppInfo, Int) -> Unit,
) {
    if (apps.isNotEmpty()) {
        item {
            // Read inside the item because a CompositionLocal can only be read in composable
            // scope, and the LazyListScope builder is not composable.
            val analyticsHelper = LocalAnalyticsHelper.current
            MarketCard(
                modifier = Modifier.animateItem(
                    fadeInSpec = tween(250),
                    placementSpec = spring(dampingRatio = 0.5f, stiffness = 200f),
                    fadeOutSpec = tween(100),
                ),
                shape = RoundedCornerShape(CornerSize(8.dp)),
                elevation = 4.dp,
            ) {
                StickyCardContent(analyticsHelper, viewModel, apps, onLaunchApp, appDetailProvider, appCloneProvider, uninstallProvider)
            }
        }
    }
}

/**
 * Adds one animated card per virtual space. The key is the space id, so a card's state and
 * animation follow its space when the list reorders; LazyColumn requires these keys to be unique,
 * and a duplicate space id throws. The position index is ignored.
 */
fun LazyListScope.virtualSpaceItems(
    viewModel: AppListViewModel,
    userPreferences: UserPreferences,
    userInfo: VipInfo,
    onLaunchApp: (AppInfo, Int) -> Unit,
    virtualSpaces: List<VirtualSpaceAppsInfo>,
    selectAppLauncher: ManagedActivityResultLauncher<SelectSystemArgs, *>,
    appDetailProvider: (AppInfo, Int) -> Unit,
    appCloneProvider: (AppInfo) -> Unit,
    installProvider: (AppInfo, Int, Boolean) -> Unit,
    uninstallProvider: (AppInfo, Int) -> Unit,
    vendingInstallerStateSwitchProvider: (Int, Boolean) -> Unit,
    spaceDeviceInfoProvider: (Int) -> Unit,
) {
    itemsIndexed(
        items = virtualSpaces,
        key = { _, virtualSpaceAppsInfo -> virtualSpaceAppsInfo.spaceInfo.space },
    ) { _, virtualSpaceAppsInfo ->
        MarketCard(
            modifier = Modifier.animateItem(
                fadeInSpec = tween(250),
                placementSpec = spring(dampingRatio = 0.5f, stiffness = 200f),
                fadeOutSpec = tween(100),
            ),
            color = MaterialTheme.colorScheme.surface,
            elevation = 4.dp,
        ) {
            // Passes the loaded preferences and VIP info into each card, together with every
            // action callback from the screen, so the card's actions reach the same handlers as
            // the rest of the screen.
            VirtualSpaceCard(
                userPreferences,
                userInfo,
                virtualSpaceAppsInfo,
                selectAppLauncher,
                installProvider,
                uninstallProvider,
                vendingInstallerStateSwitchProvider,
                spaceDeviceInfoProvider,
                onLaunchApp,
                viewModel,
                appDetailProvider,
                appCloneProvider,
            )
        }
    }
}
