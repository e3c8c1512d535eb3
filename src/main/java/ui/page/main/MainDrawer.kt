/*
 * Builds the main screen's navigation drawer with Jetpack Compose. The drawer has a title row with
 * a settings button, an info card, a wrapping row of shortcut tiles, and three titled groups of
 * menu items that call the lambdas the caller passes in. The tiles come from AdviseView, which
 * observes AdListManager.adsFlow into local state and draws a fixed buy-VIP tile, a private-space
 * tile, and then one MoonAdView per ad. A tile click first vibrates through the local vibrator
 * helper, if there is one, and then sends a destination string to openMoon, which picks an intent
 * by the string's prefix. Ad icons and the buy-VIP animation are Android views hosted through
 * AndroidView.
 */
package ui.page.main

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Build
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Face
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.ads.AdListManager
import model.Category as AdviseItem
import app.common.CommonStringIds
import app.binding.ConstraintLottieBinding
import app.binding.ConstraintRootBinding
import app.designsystem.components.DividerItem
import app.designsystem.components.DrawerItemHeader
import app.designsystem.components.SingleLineItemClickable
import app.resources.DrawableIds
import app.resources.RawIds
import app.resources.StringIds
import app.sysinfo.AppConfig
import app.ui.ThrottledToaster
import app.ui.drawer.DrawerInfoCard
import app.ui.LocalVibratorHelper as localVibratorHelper
import app.ui.trackScreenView
import com.bumptech.glide.Glide
import kotlinx.coroutines.delay
import java.util.Locale
import kotlin.random.Random

@Composable
fun MainDrawer(
    userPreferences: AppConfig,
    codeRedeemProvider: () -> Unit,
    normeTraProvider: () -> Unit,
    memoryProvider: () -> Unit,
    inverseTouchVibratorProvider: () -> Unit,
    fileTranProvider: () -> Unit,
    inverseShowHiddenAppProvider: () -> Unit,
    settingsProvider: () -> Unit,
    helperProvider: () -> Unit,
    shareProvider: () -> Unit,
    aboutUsProvider: () -> Unit,
) {
    // The call sits in the composable body, so it is reached on every recomposition of MainDrawer,
    // not only when the drawer is first shown.
    trackScreenView("mainDrawer")
    ModalDrawerSheet {
        // The vertical scroll lets the whole drawer scroll when its header, tiles and menu items
        // are taller than the screen.
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            // Pushes the title row down by the status bar's height so the status bar does not
            // cover it.
            Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(CommonStringIds.drawer_title),
                    modifier = Modifier.padding(start = 12.dp),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.titleLarge,
                )
                // Takes all leftover width in the row, which pushes the settings button to the
                // end.
                Spacer(Modifier.weight(1f))
                // CompositionLocal values can only be read during composition, so the helper is
                // captured here for the click lambda; it is nullable, so the settings callback
                // still runs when no helper is provided.
                val vibrator = localVibratorHelper.current
                IconButton(onClick = {
                    vibrator?.vibrateClick()
                    settingsProvider()
                }) {
                    Icon(Icons.Outlined.Settings, contentDescription = stringResource(StringIds.settingsTitle))
                }
            }
            DrawerInfoCard(expanded = true)
            AdviseView()

            // The VIP group passes its callbacks straight through, while the later groups wrap
            // them in lambdas; both forms invoke the same provider on click.
            DrawerItemHeader(stringResource(StringIds.drawer_section_vip))
            SingleLineItemClickable(
                { Icon(Icons.Outlined.Star, contentDescription = null) },
                stringResource(StringIds.drawer_code_redeem),
                codeRedeemProvider,
            )
            SingleLineItemClickable(
                { Icon(Icons.Outlined.Refresh, contentDescription = null) },
                stringResource(StringIds.drawer_vip_rebind),
                normeTraProvider,
            )
            // Each divider is inset 28dp on both sides and separates the VIP, tools and more
            // groups.
            DividerItem(Modifier.padding(horizontal = 28.dp))
            DrawerItemHeader(stringResource(StringIds.drawer_section_tools))
            SingleLineItemClickable(
                { Icon(Icons.Outlined.Build, contentDescription = null) },
                stringResource(StringIds.drawer_memory),
                { memoryProvider() },
            )
            SingleLineItemClickable(
                { Icon(Icons.Outlined.Email, contentDescription = null) },
                stringResource(StringIds.drawer_file_transfer),
                { fileTranProvider() },
            )
            DividerItem(Modifier.padding(horizontal = 28.dp))
            DrawerItemHeader(stringResource(StringIds.drawer_section_more))
            SingleLineItemClickable(
                { Icon(Icons.Outlined.Share, contentDescription = null) },
                stringResource(StringIds.drawer_share),
                { shareProvider() },
            )
            SingleLineItemClickable(
                { Icon(Icons.Outlined.Info, contentDescription = null) },
                stringResource(StringIds.drawer_about_us),
                { aboutUsProvider() },
            )
            SingleLineItemClickable(
                { Icon(Icons.Outlined.Face, contentDescription = null) },
                stringResource(StringIds.drawer_helper),
                { helperProvider() },
            )
        }
    }
}

@Composable
fun MoonAdLottieView(modifier: Modifier = Modifier, url: String?, animationView: Int) {
    // The factory runs once per view instance; keyed on url and animationView, a change to either
    // builds a new view.
    key(url, animationView) {
    AndroidView(
        factory = { context ->
            val binding = ConstraintLottieBinding.inflate(
                LayoutInflater.from(context)
            )
            // Non-empty URLs load as an image, unless they point to a .lottie file;
            // without a URL the bundled animation plays
            if (url != null && url.isNotEmpty()) {
               // The suffix test is case-sensitive, so only a URL ending exactly in ".lottie"
               // takes the Lottie branch; every other non-empty URL is treated as an image.
               if(!url.endsWith(".lottie")){
                   Glide.with(context).load(url).into(binding.iconView)
                   // Each branch sets both views' visibility explicitly, so exactly one of the
                   // icon and the animation is shown.
                   binding.animationView.visibility = View.GONE
                   binding.iconView.visibility = View.VISIBLE
               }else {
                   binding.animationView.setAnimationFromUrl(url)
                   binding.animationView.visibility = View.VISIBLE
                   binding.iconView.visibility = View.GONE
               }
            }else {
                binding.animationView.setAnimation(animationView)
                binding.animationView.visibility = View.VISIBLE
                binding.iconView.visibility = View.GONE
            }
            binding.root
        },
        modifier = modifier.fillMaxSize()
    )
    }
}

// buy vip
@Composable
fun BuyVipLottieView(modifier: Modifier = Modifier) {
    // Nothing is configured after inflating, so everything this view shows comes from the inflated
    // layout itself.
    AndroidView(
        factory = { context ->
             val binding = ConstraintRootBinding.inflate(
                LayoutInflater.from(context)
            )
            binding.root
        },
        modifier = modifier.fillMaxSize()
    )
}

/**
 * A clickable column with the shaking buy-VIP animation above a label that is cut to one line with
 * an ellipsis.
 */
@Composable
fun BuyVipView(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Read during composition for use in the click lambda; the safe call lets the click go through
    // when no helper is provided.
    val analytics = localVibratorHelper.current
    Column(
        modifier = modifier.clickable {
            analytics?.vibrateClick()
            onClick()
        },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ShakingBuyVipView(Modifier.size(64.dp))
        Text(
            text = stringResource(StringIds.buy_vip),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/**
 * Draws one ad as a 64dp icon with its title below it, and passes the ad's destination to onClick
 * when tapped.
 */
@Composable
fun MoonAdView(
    modifier: Modifier = Modifier,
    ad: AdviseItem,
    onClick: (String) -> Unit,
) {
    val analytics = localVibratorHelper.current

    // Without an icon URL a bundled animation is used; game ads get one of the game animations at random
    val animationUrl = ad.iconUrl
    // -1 is passed when a URL exists; MoonAdLottieView never reads it in that case, because it
    // calls setAnimation only when the URL is null or empty.
    val animationRes = if (animationUrl.isNullOrEmpty()) {
        // Lowercasing with a fixed English locale makes "Game" and "GAME" match the same way
        // whatever the device locale is.
        if (ad.title.lowercase(Locale.ENGLISH).contains("game")) {
            // nextInt(30) yields 0 to 29, and % 3 maps ten values to each of 0, 1 and 2, so each
            // game animation is equally likely. For example, 17 gives 2. The pick is drawn again
            // on each recomposition, and because MoonAdLottieView is keyed on it, a different pick
            // rebuilds the view.
            when (Random.nextInt(30) % 3) {
                0 -> RawIds.lottie_wu_nonosu
                1 -> RawIds.lottie_bullet_game
                2 -> RawIds.lottie__ios_game_add
                else -> RawIds.lottie_wu_nonosu
            }
        } else {
            RawIds.lottie_jiasu_moon2
        }
    } else {
        -1
    }

    Column(
        modifier = modifier.clickable {
            analytics?.vibrateClick()
            // The raw destination string is forwarded, and the receiver decides what to open from
            // its prefix.
            onClick(ad.destination)
        },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MoonAdLottieView(
            url = animationUrl,
            animationView = animationRes,
            modifier = Modifier.size(64.dp).padding(8.dp)
        )
        Text(
            text = ad.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

// 私密空间
@Composable
fun PrivateSpaceView(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val analytics = localVibratorHelper.current

    Column(
        modifier = modifier.clickable {
            analytics?.vibrateClick()
            onClick()
        },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(
                id = DrawableIds.pic_vip_tag
            ),
            contentDescription = null,
            modifier = Modifier.size(64.dp).padding(8.dp),
            tint = Color(0xFFFFA500),
        )

        Text(
            text = stringResource(StringIds.private_space),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/**
 * The buy-VIP animation rocks in bursts: the rotation swings between -15 and 15 degrees in 100ms
 * and then swings back, so one full back-and-forth takes 200ms.
 */
@Composable
fun ShakingBuyVipView(
    modifier: Modifier = Modifier,
) {
    val infiniteTransition = rememberInfiniteTransition()
    // The transition runs for as long as the view is composed; only the rotate modifier below
    // decides whether its value is shown.
    val shakeOffset by infiniteTransition.animateFloat(
        initialValue = -15f,
        targetValue = 15f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 100,
                easing = LinearEasing,
            ),
            repeatMode = RepeatMode.Reverse
        ),
    )

    var isShaking by remember { mutableStateOf(false) }
    var counter by remember { mutableIntStateOf(0) }

    // After a first pause, alternate one second of shaking with one second at rest
    LaunchedEffect(Unit) {
        delay(1000)
        while (true) {
            isShaking = true
            counter++
            delay(1000)
            isShaking = false
            delay(1000)
        }
    }

    Box(
        modifier = modifier.rotate(if (isShaking) shakeOffset else 0f),
    ) {
        BuyVipLottieView()
    }
}

/**
 * FlowRow needs the experimental layout opt-in; the tiles wrap onto new lines when the row is
 * full.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AdviseView() {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Null until the LiveData first delivers, so at first only the two fixed tiles are drawn.
    var adviseItemList by remember { mutableStateOf<List<AdviseItem>?>(null) }
    // The observer is added when this composable enters the composition and removed when it
    // leaves, so repeated compositions do not stack observers on the lifecycle owner.
    DisposableEffect(lifecycleOwner) {
        // Assigning the delivered list to the state triggers a recomposition that draws the new ad
        // tiles.
        val observer = Observer<List<AdviseItem>> {
            adviseItemList = it
        }
        AdListManager.adsFlow.observe(lifecycleOwner, observer)
        onDispose { AdListManager.adsFlow.removeObserver(observer) }
    }
    val openMoon: (String) -> Unit = { destination ->
        try {
            if (destination.startsWith("moon://")) {
                val schemeIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(destination)
                }
                schemeIntent.setPackage(context.packageName)
                context.startActivity(schemeIntent)
            } else if (destination.startsWith("action://")) {
                val intent = Intent(Uri.parse(destination).host).apply {
                    setPackage(context.packageName)
                }
                context.startActivity(intent)
            } else if (destination.startsWith("http")){
                Intent(Intent.ACTION_VIEW).apply{
                  // The web intent gets NEW_TASK and CLEAR_TOP before it is started.
                  addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                  data = Uri.parse(destination)
                }.let {
                    context.startActivity(it)
                }
            }
        } catch (e: Exception) {
            // Any exception from parsing or starting an activity, such as no activity matching the
            // intent, ends here and shows the failure message instead of crashing.
            ThrottledToaster.postToast(StringIds.open_link_failed, 0)
        }
    }

    FlowRow(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
    ) {
        // The two fixed tiles always come first, each 64dp wide, and the ads follow them.
        BuyVipView(modifier = Modifier.width(64.dp)) {
            openMoon("moon://main.router.ma/buy/vip")
        }
        PrivateSpaceView(modifier = Modifier.width(64.dp)) {
            openMoon("action://moon.internal.app.action.PRIVATE_SPACE_AUTH")
        }
        if (adviseItemList != null) {
            // Ads are drawn in the order the list was delivered, one tile each; an empty list adds
            // no tiles.
            adviseItemList?.toList()?.forEach {  ad ->
                MoonAdView(modifier = Modifier.width(64.dp), ad = ad, onClick = openMoon)
            }
        }
    }
}
