/*
 * Picks the optional title and footer content of a selection card and passes both to
 * SelectionCardLayout, with null for a slot left out. Reading expanded, a Compose State, triggers
 * recomposition when it changes, but selectedCount is a plain IntRef and is read again only when
 * recomposition happens for another reason.
 */
package app.credential.getflow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.ui.compose.SelectionCardLayout
import entries.ActionEntry
import kotlin.jvm.internal.Ref
import pager.e_2

class PrimarySelectionCardContent(
    private val selectedCount: Ref.IntRef,
    private val expanded: State<Boolean>,
    private val entry: ActionEntry?,
    private val titleAction: () -> Unit,
    private val footerAction: () -> Unit
) {
    @Composable
    fun RenderContent(item: e_2) {
        val titleSlot: (@Composable () -> Unit)? = when {
            // More than one selected item outranks expansion, and with neither there is no title.
            selectedCount.element > 1 -> {
                { PrimarySelectionTitleSlot(action = titleAction).RenderContent() }
            }

            expanded.value -> {
                { PrimarySelectionSubtitleSlot(action = titleAction).RenderContent() }
            }

            else -> null
        }

        val footerSlot: (@Composable () -> Unit)? = entry?.let {
            { PrimarySelectionFooterSlot(action = footerAction).RenderContent() }
        }

        SelectionCardLayout(
            titleSlot,
            footerSlot
        )
    }
}
