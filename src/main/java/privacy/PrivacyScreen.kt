/*
 * Shows a privacy consent screen: a centered title, a scrollable body of HTML text whose links
 * open web pages, and two full-width buttons that report the user's choice. PrivacyScreen calls
 * trackScreenView with the "privacy" key, then hands its callback to PrivacyView. PrivacyView
 * stacks Head, Body and Foot in a padded column. The callback is passed down unchanged to Foot,
 * which calls it with true for agree and false for disagree.
 */
package privacy

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.designsystem.components.SpannableTextView
import app.resids.R
import app.ui.HtmlLinkHelper
import app.ui.trackScreenView
import app.ui.ViewEventListener

@Composable
fun PrivacyScreen(
    onAgreeClick: (Boolean) -> Unit,
) {
    trackScreenView("privacy")
    PrivacyView(onAgreeClick = onAgreeClick)
}

@Composable
fun PrivacyView(
    onAgreeClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                horizontal = 32.dp,
                vertical = 8.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Head(Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(8.dp))
        // The weight gives Body only the height left after Head, both spacers and Foot are
        // measured. This keeps Foot on screen while long body text scrolls inside Body.
        Body(Modifier.weight(1f))
        Spacer(modifier = Modifier.height(8.dp))
        Foot(
            onAgreeClick = onAgreeClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun Body(
    modifier: Modifier = Modifier,
) {
    // The context is read here during composition because the listener below runs later on a tap,
    // outside composition, where LocalContext cannot be read.
    val context = LocalContext.current
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // linkifyHtml turns the links in the string resource into tappable spans, and each tap
        // calls the listener with that link's key.
        SpannableTextView(
            content = HtmlLinkHelper.linkifyHtml(
                content = stringResource(R.string.privacy_content),
                listener = object : ViewEventListener {
                    // Opens the terms or policy page for the tapped link key.
                    override fun onViewEvent(view: View, url: String) {
                        // Only the keys "terms" and "privacy" map to a page. Any other key, such
                        // as "faq", gives null, so the let below is skipped and the tap does
                        // nothing.
                        val privacyUrl = when (url) {
                            "terms" -> "https://legal.example/privacy/terms"
                            "privacy" -> "https://legal.example/privacy/policy"
                            else -> null
                        }
                        privacyUrl?.let {
                            context.startActivity(
                                Intent(Intent.ACTION_VIEW).apply {
                                    data = Uri.parse(privacyUrl)
                                }
                            )
                        }
                    }
                }
            )
        )
    }
}

@Composable
fun Head(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            modifier = Modifier
                .wrapContentWidth(),
            text = stringResource(R.string.privacy_title),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
fun Foot(
    onAgreeClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Keying remember on onAgreeClick keeps the same click lambda across recompositions and
        // makes a new one only when the parent passes a different callback.
        Button(
            onClick = remember(onAgreeClick) {
                { onAgreeClick(true) }
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(text = stringResource(R.string.privacy_agree))
        }
        // This button reports false through the same callback, so the caller tells decline from
        // accept by the Boolean alone.
        TextButton(
            onClick = remember(onAgreeClick) {
                { onAgreeClick(false) }
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(text = stringResource(R.string.privacy_disagree))
        }
    }
}
