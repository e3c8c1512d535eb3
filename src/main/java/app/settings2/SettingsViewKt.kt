/*
 * Builds the settings screen in Compose, with a theme color picker made of classic Views and
 * hosted inside it. SettingsView pads the screen for the safe drawing area, and SettingsViewInner
 * waits until both the preferences flow and the VIP state have loaded. It then stacks the night
 * mode summary, the night mode segmented choice, the color picker and, for active VIP users only,
 * the marquee border switch. Each control shows its value from the config passed down to it and
 * writes changes through UserPrefsStore.create() instead of holding its own copy.
 */
package app.settings2

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.plus
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ads.UIFlow as LocalVipInfo
import app.ads.UiState as UserInfoState
import app.cleaner.UserPrefsStore
import app.sysinfo.AppConfig as UserPreferences
import app.sysinfo.getThemeColor
import app.sysinfo.isMainMarquee
import app.databinding.SettingsThemeColorBinding
import app.designsystem.components.SingleSwitchItemView
import app.designsystem.components.TwoLineItemDescriptorView
import app.resources.DrawableIds
import app.resources.StringIds
import app.resources.StyleIds
import app.state.LoadState
import app.ui.LocalVibratorHelper as LocalVibrationHelper
import app.ui.ThemeColors
import app.ui.trackScreenView as TrackScreenViewEvent
import app.ui.VibratorHelper
import app.ui.beginTransition
import app.ui.clearCheckedChildren
import app.ui.isNightMode
import app.vip.isActiveVip
import app.widget.CheckableCardView

@Composable
fun SettingsView() {
    TrackScreenViewEvent(screenName = "Settings")
    // Only the horizontal and top safe drawing insets are applied here, so the bottom edge of the
    // content is not padded.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top))
    ) {
        SettingsViewInner()
    }
}

@Composable
fun SettingsViewInner() {
    val prefsState by UserPrefsStore.create().getPrefsFlow().collectAsStateWithLifecycle()
    val userInfoState by LocalVipInfo.getInstance().uiState.collectAsStateWithLifecycle()

    // Nothing is drawn until both sources leave Loading, so the screen stays an empty box while
    // either one is still loading.
    if (prefsState != LoadState.Loading && userInfoState != UserInfoState.Loading) {
        // Any state other than Loading is treated as Success, and both casts depend on that.
        val config = (prefsState as LoadState.Success<*>).data as UserPreferences
        val userInfo = (userInfoState as UserInfoState.Success).vipInfo

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            NightModeDescription(config)
            NightModeChoice(config)
            ThemeColorSelectorView(config)
            if (userInfo.isActiveVip()) {
                MarqueeBorderSwitchXx(config)
            }
        }
    }
}

@Composable
fun ThemeColorSelectorView(config: UserPreferences) {
    val vibrator = LocalVibrationHelper.current

    // AndroidView runs the factory once, when the view is created, and there is no update block.
    // The cards therefore keep the config they were built with.
    AndroidView(
        factory = { context -> createThemeColorSelectorView(context, vibrator, config) },
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Inflates the color layout and adds one CheckableCardView per preset to its container. The card
 * whose name matches the saved color starts checked. For example, a saved "red" gives
 * selectedIndex 1, so the second card is checked.
 */
fun createThemeColorSelectorView(context: Context, vibrator: VibratorHelper?, config: UserPreferences): View {
    val binding = SettingsThemeColorBinding.inflate(LayoutInflater.from(context))
    val container: ViewGroup = binding.settingsThemeColorLinearContainer

    // Position of the saved theme color among the presets; unknown names fall back to green
    val selectedIndex = when (config.getThemeColor()) {
        "green" -> 0
        "red" -> 1
        "yellow" -> 2
        "purple" -> 3
        "blue" -> 4
        else -> 0
    }

    for (index in 0 until 5) {
        // Maps each index to a theme style and the name that gets saved. The names and their order
        // must match the selectedIndex mapping above, or the wrong card will start checked.
        val (themeRes, colorName) = when (index) {
            -1 -> -1 to "dynamic"
            0 -> StyleIds.THEME_COLOR_GREEN to "green"
            1 -> StyleIds.THEME_COLOR_RED to "red"
            2 -> StyleIds.THEME_COLOR_YELLOW to "yellow"
            3 -> StyleIds.THEME_COLOR_PURPLE to "purple"
            4 -> StyleIds.THEME_COLOR_BLUE to "blue"
            else -> StyleIds.THEME_COLOR_GREEN to "green"
        }

        val card = CheckableCardView(context)
        card.contentDescription = colorName
        card.updateCheckedIcon(false, false)
        card.setCardBackgroundColor(
            if (Build.VERSION.SDK_INT >= 31 && index == -1) {
                ContextCompat.getColor(
                    context,
                    if (isNightMode(context)) android.R.color.system_accent1_700 else android.R.color.system_accent1_100
                )
            } else {
                // The swatch shows the colorPrimary of the preset theme. The value is resolved by
                // wrapping the context in that theme style.
                ThemeColors.resolveAttribute(ContextThemeWrapper(context, themeRes), androidx.appcompat.R.attr.colorPrimary)
            }
        )
        card.setOnClickListener {
            // Tapping the card that is already checked does nothing, so no vibration, transition
            // or write happens.
            if (!card.isChecked) {
                card.refreshCheckedIcon()
                beginTransition(binding.settingsThemeColorScrollView)
                vibrator?.vibrateClick()
                // All cards are cleared before this one is checked, so exactly one card stays
                // checked after a tap.
                clearCheckedChildren(container)
                card.isChecked = true
                UserPrefsStore.create().setStringPref(colorName)
            }
        }
        // The initial check is set directly rather than through the click listener, so building
        // the picker saves nothing and does not vibrate.
        if (selectedIndex == index) {
            card.isChecked = true
        }
        container.addView(card)
    }

    return binding.root
}

@Composable
fun MarqueeBorderSwitchXx(config: UserPreferences) {
    // The switch has no local state. It shows config.isMainMarquee() and writes each toggle
    // straight to the store.
    SingleSwitchItemView(
        icon = {
            Icon(
                painter = painterResource(DrawableIds.ic_marquee_border_switch),
                contentDescription = null
            )
        },
        title = { Text(text = stringResource(StringIds.SETTINGS_VIEW_MARQUEE_BORDER_TEXT)) },
        description = { Text(text = stringResource(StringIds.SETTINGS_VIEW_MARQUEE_BORDER_DESCRIPTION)) },
        checked = config.isMainMarquee(),
        onCheckedChange = { checked: Boolean -> UserPrefsStore.create().setBooleanPref(checked) }
    )
}

@Composable
fun NightModeChoice(config: UserPreferences) {
    val vibrator = LocalVibrationHelper.current
    // The saved initial value is overwritten on every composition by the mapping below, so the
    // highlighted segment always follows config.level.
    var selectedIndex by rememberSaveable { mutableIntStateOf(0) }

    // Segment 0 follows the system (mode -1), segments 1 and 2 stand for modes 1 and 2
    selectedIndex = when (config.level) {
        1 -> 1
        2 -> 2
        else -> 0
    }

    val labels = listOf(
        stringResource(StringIds.SETTINGS_VIEW_NIGHT_MODE_TEXT_AUTO),
        stringResource(StringIds.SETTINGS_VIEW_NIGHT_MODE_TEXT_LIGHT),
        stringResource(StringIds.SETTINGS_VIEW_NIGHT_MODE_TEXT_DARK)
    )

    // This is the reverse of the mapping above. Segment 1 writes 1, segment 2 writes 2, and
    // segment 0 writes -1. The tap does not move the highlight itself; the highlight changes only
    // when a config with the new level is passed in.
    val onSelect: (Int) -> Unit = { index ->
        val mode = when (index) {
            1 -> 1
            2 -> 2
            else -> -1
        }
        vibrator?.vibrateClick()
        UserPrefsStore.create().setIntPref(mode)
    }

    // The row fills the width minus 56dp on the left and 24dp on the right, and widthIn caps it at
    // 320dp.
    SingleChoiceSegmentedButtonRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 56.dp, end = 24.dp)
            .widthIn(max = 320.dp)
    ) {
        labels.forEachIndexed { index, label ->
            SegmentedButton(
                selected = index == selectedIndex,
                onClick = { onSelect(index) },
                shape = SegmentedButtonDefaults.itemShape(index = index, count = labels.size),
                label = { Text(text = label) }
            )
        }
    }
}

@Composable
fun NightModeDescription(config: UserPreferences) {
    // Picks the icon and the one-line summary from config.level using the same mapping as
    // NightModeChoice: 1 means light, 2 means dark, and any other value means automatic. Long text
    // is cut off with an ellipsis.
    TwoLineItemDescriptorView(
        icon = {
            val iconRes = when (config.level) {
                1 -> DrawableIds.ic_night_mode_light
                2 -> DrawableIds.ic_night_mode_dark
                else -> DrawableIds.ic_night_mode_auto
            }
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary
            )
        },
        title = { Text(text = stringResource(StringIds.SETTINGS_VIEW_NIGHT_MODE_TITLE)) },
        description = {
            val text = when (config.level) {
                1 -> stringResource(StringIds.SETTINGS_VIEW_NIGHT_MODE_LIGHT)
                2 -> stringResource(StringIds.SETTINGS_VIEW_NIGHT_MODE_DARK)
                else -> stringResource(StringIds.SETTINGS_VIEW_NIGHT_MODE_AUTO)
            }
            Text(
                text = text,
                color = MaterialTheme.colorScheme.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    )
}
