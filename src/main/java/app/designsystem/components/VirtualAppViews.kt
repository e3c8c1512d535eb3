/*
 * Renders the tiles in a grid of virtual apps. DefaultVirtualAppInfoView turns a VirtualAppInfo
 * into arguments for VirtualAppInfoView. It picks either a lock tile or the app's own icon, label,
 * badge and fade. It also holds the menu-expanded flag, which long-press flips and the menu's
 * dismiss callback clears. VirtualAppInfoView stacks the icon, a 10dp slot and a one-line label,
 * and passes the space id and package name to the click callbacks. VirtualAppImage draws any icon
 * that is not a vector through DynamicAsyncImage.
 */
package app.designsystem.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.R
import app.sysinfo.getDisplayIcon
import app.sysinfo.getDisplayLabel
import feedback.components.DynamicAsyncImage
import app.sysinfo.VirtualAppInfo
import app.ui.LocalVibratorHelper

// Packages that never get the badge dot.
private val excludedPackages = listOf("com.google.android.gms", "com.google.android.gsf")

/**
 * Both branches pass the same click callback and edit mode, but only the unlocked branch sets a
 * long-press handler, so a locked tile has no way to toggle the menu.
 */
@Composable
fun DefaultVirtualAppInfoView(
    menu: @Composable (expanded: Boolean, virtualAppInfo: VirtualAppInfo, onDismiss: () -> Unit) -> Unit = { _, _, _ -> },
    locked: Boolean,
    virtualAppInfo: VirtualAppInfo,
    showSpaceIndex: Boolean = false,
    onItemClick: (Int, String) -> Unit,
    editMode: Boolean = false,
) {
    Box(contentAlignment = Alignment.Center) {
        // The flag lives inside this Box call, so each tile keeps its own expanded state across
        // recompositions.
        var menuExpanded by remember { mutableStateOf(false) }
        if (locked) {
            // The package gets a "-lock" suffix, so tapping a locked "com.example" tile calls
            // onItemClick with "com.example-lock" rather than the real name.
            VirtualAppInfoView(
                modifier = Modifier.width(60.dp),
                id = virtualAppInfo.spaceId,
                pkg = "${virtualAppInfo.pkgName}-lock",
                image = Icons.Filled.Lock,
                iconSize = 48.dp,
                label = stringResource(R.string.app_locked),
                showBadge = false,
                showSpaceIndex = false,
                onClick = onItemClick,
                editMode = editMode,
            )
        } else {
            // Invalid apps are drawn at half opacity. The badge needs the app to be not hidden and
            // not in excludedPackages, so "com.google.android.gms" never gets one.
            VirtualAppInfoView(
                modifier = Modifier
                    .width(60.dp)
                    .alpha(if (!virtualAppInfo.valid) 0.5f else 1.0f),
                id = virtualAppInfo.spaceId,
                pkg = virtualAppInfo.pkgName,
                image = virtualAppInfo.getDisplayIcon(),
                iconSize = 48.dp,
                label = virtualAppInfo.getDisplayLabel(),
                showBadge = (!virtualAppInfo.hidden
                        && !excludedPackages.contains(virtualAppInfo.pkgName)),
                showSpaceIndex = showSpaceIndex,
                onClick = onItemClick,
                // Long-press toggles the app's menu.
                onLongClick = { _, _ -> menuExpanded = !menuExpanded },
                editMode = editMode,
            )
        }
        // Small anchor the menu is attached to.
        Box(Modifier.size(2.dp), contentAlignment = Alignment.TopStart) {
            // The trailing lambda is onDismiss. It only sets the flag to false, while long-press
            // flips it either way.
            menu(menuExpanded, virtualAppInfo) { menuExpanded = false }
        }
    }
}

@Composable
fun VirtualAppImage(
    modifier: Modifier = Modifier,
    model: Any?,
    contentDescription: String?,
    size: Dp = 60.dp,
) {
    // The caller's modifier comes first, so with the Modifier.size(iconSize) passed from
    // VirtualAppInfoView, fillMaxSize fills exactly that square, and Crop trims whatever overflows
    // it.
    DynamicAsyncImage(model, contentDescription, ContentScale.Crop, modifier.fillMaxSize())
}

@Composable
fun VirtualAppInfoView(
    modifier: Modifier = Modifier,
    id: Int,
    pkg: String,
    image: Any?,
    iconSize: Dp = 48.dp,
    label: String,
    showBadge: Boolean,
    showSpaceIndex: Boolean,
    onClick: (Int, String) -> Unit = { _, _ -> },
    onLongClick: (Int, String) -> Unit = { _, _ -> },
    editMode: Boolean = false,
) {
    // The helper may be null; the safe call below then skips the vibration and still runs onClick.
    val vibratorHelper = LocalVibratorHelper.current
    val cornerSize = 4.dp
    // In edit mode the tile is outlined and clicks do nothing.
    val clickModifier = if (editMode) {
        Modifier
            .clickable { }
            .border(BorderStroke(1.dp, MaterialTheme.colorScheme.secondary), RoundedCornerShape(cornerSize))
    } else {
        // Only a tap vibrates; long-press goes straight to its callback.
        Modifier.combinedClickable(
            onLongClick = { onLongClick(id, pkg) },
            onClick = {
                vibratorHelper?.vibrateClick()
                onClick(id, pkg)
            },
        )
    }
    // The order matters: the clip comes first so the ripple and border follow the rounded corners,
    // and the padding comes last so the content sits 4dp inside the border. With the 60dp width
    // from the caller, that leaves 52dp for the content.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerSize))
            .then(clickModifier)
            .padding(cornerSize),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // An ImageVector is drawn as an Icon tinted by the content color; any other model,
            // null included, goes to the async image loader.
            if (image is ImageVector) {
                Icon(image, null, Modifier.size(iconSize))
            } else {
                VirtualAppImage(Modifier.size(iconSize), image, null, iconSize)
            }
            // The 10dp slot under the icon shows the space number first, then the badge, and
            // otherwise a blank spacer of the same height. The badge fills the slot too, as 6dp
            // plus 2dp of padding on each side is 10dp, so labels line up across tiles.
            if (showSpaceIndex) {
                val indexSize = 10.dp
                Box(
                    Modifier
                        .height(indexSize)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Converting dp to sp through the density cancels the user's font scale, so
                    // the digits stay 9dp tall on a 10dp line and fit the slot.
                    val lineHeight = with(LocalDensity.current) { indexSize.toSp() }
                    val fontSize = with(LocalDensity.current) { indexSize.toSp() } * 0.9f
                    Text(
                        (id + 1).toString(),
                        Modifier.align(Alignment.Center),
                        style = MaterialTheme.typography.bodySmall.copy(
                            color = MaterialTheme.colorScheme.tertiary,
                            fontSize = fontSize,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 0.sp,
                            lineHeight = lineHeight,
                        ),
                    )
                }
            } else if (showBadge) {
                BadgeDot(
                    MaterialTheme.colorScheme.tertiary,
                    Modifier
                        .padding(2.dp)
                        .size(6.dp),
                )
            } else {
                Spacer(Modifier.height(10.dp))
            }
            // The label box is 16dp high. Font size and letter spacing are given in dp and
            // converted, so the text ignores font scaling, and a long label is cut to one
            // ellipsized line within the 52dp content width.
            val labelHeight = 16.dp
            Box(
                Modifier
                    .height(labelHeight)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopCenter,
            ) {
                val lineHeight = with(LocalDensity.current) { labelHeight.toSp() }
                val fontSize = with(LocalDensity.current) { 12.dp.toSp() }
                val letterSpacing = with(LocalDensity.current) { 0.5.dp.toSp() }
                Text(
                    label,
                    Modifier.wrapContentWidth(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelMedium.copy(
                        fontSize = fontSize,
                        letterSpacing = letterSpacing,
                        lineHeight = lineHeight,
                    ),
                )
            }
        }
    }
}
