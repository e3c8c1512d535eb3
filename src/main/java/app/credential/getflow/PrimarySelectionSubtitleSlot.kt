/*
 * Renders the expanded card's row as a SelectionItem with the IconIds.subtitleIcon string and the
 * supplied action.
 */
package app.credential.getflow

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.compose.SelectionItem
import credentials.IconIds

class PrimarySelectionSubtitleSlot(
    private val action: () -> Unit
) {
    @Composable
    fun RenderContent() {
        val text = stringResource(IconIds.subtitleIcon)
        SelectionItem(
            text,
            action
        )
    }
}
