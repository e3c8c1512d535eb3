/*
 * Lays out VirtualAppInfo items in a wrapping flow row with 8 dp gaps and items at least 64 dp
 * wide. Each item is drawn by DefaultVirtualAppInfoView with the given renderer, edit flag and
 * click callback. A screen view is also reported, keyed by the first item's space id.
 */
package app.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import flowlayout.DynamicFlowRow
import flowlayout.ItemSizing.PageItemInfo
import app.sysinfo.VirtualAppInfo
import app.ui.trackScreenView

@Composable
fun VirtualAppInfoListView(
    selectable: Boolean = false,
    virtualAppInfoList: List<VirtualAppInfo>,
    onItemSelected: (Int, String) -> Unit = { _: Int, _: String -> },
    viewRenderer: @Composable (Boolean, VirtualAppInfo, () -> Unit) -> Unit = VirtualAppInfoListComposables.virtualAppInfoListLambda
) {
    val currentSpace = virtualAppInfoList.firstOrNull()
    // The escaped dollar stays literal, so space id 3 gives "AppGrid@$3". An empty list makes
    // currentSpace null, which gives "AppGrid@$null".
    trackScreenView("AppGrid@\$${currentSpace?.spaceId}")
    DynamicFlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
        PageItemInfo(minWidth = 64.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        virtualAppInfoList.forEach {
            DefaultVirtualAppInfoView(
                menu = viewRenderer,
                locked = false,
                virtualAppInfo =  it,
                editMode = selectable,
                onItemClick = onItemSelected,
            )
        }
    }
}
