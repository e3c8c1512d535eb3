/*
 * Draws the auto-mirrored back arrow, which flips in right-to-left layouts, labelled with the
 * localized R.string.back for accessibility.
 */
package feedback.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import feedback.R

object ConversationTopBarLambda2 {
    @Composable
    fun content(
    ) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.back),
        )
    }

}
