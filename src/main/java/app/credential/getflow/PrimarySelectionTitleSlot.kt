/*
 * Renders the multi-selection title row as a SelectionItem with the IconIds.titleIcon string and
 * the given action.
 */
package app.credential.getflow

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.compose.SelectionItem
import credentials.IconIds

class PrimarySelectionTitleSlot(
    private val action: () -> Unit
) {
    @Composable
    fun RenderContent() {
        val text = stringResource(IconIds.titleIcon)
        SelectionItem(
            text,
            action
        )
    }
}
