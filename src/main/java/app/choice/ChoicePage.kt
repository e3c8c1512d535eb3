/*
 * Shows a modal bottom sheet whose body follows the state collected from ShareViewModel: a
 * progress bar, an empty message, or a grid of virtual app entries. ShareView collects uiState and
 * hands each VShareUiState case to LoadingView, EmptyView or ChoiceListView. The list view shares
 * one lazy grid state between the grid, the overlaid scrollbar and its drag handler. A tap on an
 * entry passes its ChoiceDataItem back through onItemClick, and dismissing the sheet calls
 * adViewCallback.
 */
package app.choice

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designsystem.components.VirtualAppInfoView
import app.designsystem.components.scrollbar.ScrollBar
import app.designsystem.scrollbar.rememberScrollBarDragHandler
import app.designsystem.scrollbar.rememberScrollBarState
import app.resources.StringIds
import app.sysinfo.VirtualAppInfo
import app.sysinfo.getDisplayIcon
import app.sysinfo.getDisplayLabel
import app.ui.trackScreenView

@Composable
private fun ChoiceListView(list: List<ChoiceDataItem>, onItemClick: (ChoiceDataItem) -> Unit) {
    val itemCount = list.size
    // One grid state drives both the content and the scrollbar, so dragging the thumb scrolls the
    // grid and scrolling the grid moves the thumb; both also get the same itemCount.
    val lazyGridState = rememberLazyGridState()
    val scrollBarState = rememberScrollBarState(
        lazyGridState,
        itemCount,
    )
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Adaptive cells fit as many columns of at least 64dp as the width allows. For example, a
        // 360dp sheet leaves 328dp after the 16dp side padding, and n columns with 8dp gaps need
        // 72n - 8 dp, so four columns fit.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(64.dp),
            state = lazyGridState,
            contentPadding = PaddingValues(
                start = 16.dp,
                end = 16.dp,
                bottom = 36.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Every item's data must be a VirtualAppInfo, or the cast throws. Keys must be unique
            // within the grid. A package "com.example.a" in space 0 whose intent hashes to 12345
            // gets the key "com.example.a@0@12345".
            items(
                count = list.size,
                key = { index ->
                    val item = list[index]
                    val virtualAppInfo = item.data as VirtualAppInfo
                    val packageName = virtualAppInfo.pkgName
                    val spaceId = virtualAppInfo.spaceId
                    // Package and space id alone are not unique, so the intent's hash is added
                    packageName + "@" + spaceId + "@" + item.intent.hashCode()
                },
                contentType = { null },
            ) { index ->
                val virtualAppInfo = list[index].data as VirtualAppInfo

                val spaceId = virtualAppInfo.spaceId
                val pkgName = virtualAppInfo.pkgName
                val icon = virtualAppInfo.getDisplayIcon()
                // The 48dp icon sits inside the 60dp-wide cell set below.
                val iconSize = 48.dp
                val name = virtualAppInfo.getDisplayLabel()

                // The click lambda ignores the id and package it receives and reports the whole
                // item at this index. The second callback does nothing.
                VirtualAppInfoView(
                    modifier = Modifier.width(60.dp),
                    id = spaceId,
                    pkg = pkgName,
                    image = icon,
                    iconSize = iconSize,
                    label = name,
                    false,
                    true,
                    onClick = { _: Int, _: String -> onItemClick(list[index]) },
                    { _: Int, _: String -> },
                )
            }
        }
        // The 36dp bottom padding matches the grid's bottom content padding, so the track ends
        // where the content ends. The insets padding keeps the track clear of the system bars, and
        // CenterEnd pins it to the right edge over the grid.
        ScrollBar(
            lazyGridState,
            modifier = Modifier
                .padding(bottom = 36.dp)
                .fillMaxHeight()
                .width(6.dp)
                .windowInsetsPadding(WindowInsets.systemBars)
                .padding(horizontal = 2.dp)
                .align(Alignment.CenterEnd),
            state = scrollBarState,
            orientation = Orientation.Vertical,
            onThumbMoved = rememberScrollBarDragHandler(lazyGridState, itemCount),
        )
    }
}

@Composable
private fun EmptyView() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(StringIds.empty_text),
            color = MaterialTheme.colorScheme.onSurface,
        )
    }
}

@Composable
private fun LoadingView() {
    Box(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        LinearProgressIndicator()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareView(
    viewModel: ShareViewModel,
    adViewCallback: () -> Unit,
    onItemClick: (ChoiceDataItem) -> Unit,
) {
    trackScreenView("VShare")

    // New states cause recomposition, and collection pauses while the lifecycle is below STARTED.
    val uiState: VShareUiState by viewModel.uiState.collectAsStateWithLifecycle()

    ModalBottomSheet(
        onDismissRequest = adViewCallback,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        when (uiState) {
            VShareUiState.Empty -> {
                EmptyView()
            }

            VShareUiState.Loading -> {
                LoadingView()
            }

            is VShareUiState.Success -> {
                // A property delegated with "by" cannot be smart-cast, so the explicit cast is
                // needed to reach choiceDataList.
                ChoiceListView((uiState as VShareUiState.Success).choiceDataList, onItemClick)
            }
        }
    }
}
