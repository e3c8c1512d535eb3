/*
 * Builds two top app bars that color their container with the theme background, or make it
 * transparent when that color is Unspecified. MarketDefaultAppBar draws a caller-supplied drawable
 * as a clickable round navigation icon. MarketNavAppBar uses a stock IconButton with the
 * auto-mirrored back arrow. In both, tapping the navigation icon vibrates when a vibrator helper
 * exists, then calls onNavigate. Title, actions and scroll behavior pass straight through to
 * TopAppBar, whose API needs the experimental opt-in.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.designsystem.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.designsystem.R
import app.theme.LocalMarketColors
import app.ui.LocalVibratorHelper

/**
 * DesignSystem Standard: Material 3 TopAppBar - Default
 */
@Composable
fun MarketDefaultAppBar(
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    iconRes: Int,
    onNavigate: () -> Unit = { },
    title: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit = { },
) {
    // Null when no helper is provided; the navigation click then only calls onNavigate.
    val vibrator = LocalVibratorHelper.current
    // Read from the theme composition local; Color.Unspecified means the theme set no background.
    val background = LocalMarketColors.current.background
    // The copy keeps the other default TopAppBar colors and replaces only the container. In the
    // icon modifier, clip comes before clickable so the ripple is round. Padding comes after
    // clickable, so the 56dp touch area draws the icon at 56 - 2×12 = 32dp.
    TopAppBar(
        colors = TopAppBarDefaults.topAppBarColors().copy(
            // Without a theme background the bar stays transparent
            containerColor = if (background == Color.Unspecified) Color.Transparent else background
        ),
        title = title,
        modifier = modifier,
        navigationIcon = {
            MarketIcon(
                modifier = Modifier
                    .size(56.dp)
                    .clip(CircleShape)
                    .clickable {
                        if (vibrator != null) {
                            // Vibrates before onNavigate, so the feedback fires even if navigation
                            // removes this screen.
                            vibrator.vibrateClick()
                        }
                        // The default handler does nothing, so a bar built without onNavigate
                        // still ripples and vibrates on tap.
                        onNavigate()
                    }
                    .padding(12.dp),
                contentDescription = stringResource(R.string.back),
                iconRes = iconRes,
                tint = LocalContentColor.current
            )
        },
        actions = actions,
        scrollBehavior = scrollBehavior
    )
}

/**
 * DesignSystem Standard: Material 3 TopAppBar - Navigation
 */
@Composable
fun MarketNavAppBar(
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    onNavigate: () -> Unit = { },
    title: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit = { },
) {
    // As in the default bar, a missing helper only skips vibration.
    val vibrator = LocalVibratorHelper.current
    val background = LocalMarketColors.current.background
    // Uses the same transparent fallback and color copy as MarketDefaultAppBar.
    TopAppBar(
        colors = TopAppBarDefaults.topAppBarColors().copy(
            // Without a theme background the bar stays transparent
            containerColor = if (background == Color.Unspecified) Color.Transparent else background
        ),
        modifier = modifier,
        title = title,
        navigationIcon = {
            IconButton(
                onClick = {
                    if (vibrator != null) {
                        // IconButton supplies its own touch target and ripple, so no manual size,
                        // clip or padding is needed here.
                        vibrator.vibrateClick()
                    }
                    onNavigate()
                },
                content = {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                    )
                },
            )
        },
        actions = actions,
        scrollBehavior = scrollBehavior,
    )
}
