/*
 * Renders the selection card's footer as a FooterButton with the IconIds.footerIcon string and the
 * supplied action.
 */
package app.credential.getflow

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.compose.FooterButton
import credentials.IconIds

class PrimarySelectionFooterSlot(
    private val action: () -> Unit
) {
    @Composable
    fun RenderContent() {
        val text = stringResource(IconIds.footerIcon)
        FooterButton(
            text,
            action
        )
    }
}
