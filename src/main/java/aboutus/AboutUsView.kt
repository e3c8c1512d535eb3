/*
 * Renders an About Us screen as a lazy list of rows built from AboutUsItem.all(), each row showing
 * a leading icon, a one-line title from a string resource and a subtitle. AboutUsView records a
 * screen view and pads for the horizontal and bottom system bars, then AboutUsViewInner builds one
 * click handler from the vibrator helper, URI handler and context. That handler is passed down
 * through the list to every row. Rows flagged clickable send their item id to it, and it vibrates
 * when a helper exists and then opens a link or the licenses activity for a few ids.
 */
package aboutus

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.trackScreenView
import app.ui.VibratorHelper
import app.ui.LocalVibratorHelper
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity

@Composable
private fun AboutUsItemView(
  itemId: Int,
  titleRes: Int,
  subtitle: String,
  leading: (@Composable () -> Unit),
  clickable: Boolean,
  onClick: (Int) -> Unit
) {
  Row(modifier = Modifier
    .fillMaxWidth()
    .let { base -> if (clickable) base.clickable { onClick(itemId) } else base }
    .padding(horizontal = 16.dp, vertical = 4.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically) {
    leading()
    Spacer(Modifier.width(12.dp))
    Column(horizontalAlignment = Alignment.Start) {
      Text(
          text = stringResource(titleRes),
          color = MaterialTheme.colorScheme.onSurface,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = MaterialTheme.typography.titleMedium
      )
      Spacer(Modifier.height(2.dp))
      // Items with ids 5 and 6 get a selectable subtitle with no line limit, so the whole text can
      // be copied; every other subtitle is cut to one line with an ellipsis.
      if (itemId == 5 || itemId == 6) {
        SelectableText(subtitle)
      } else {
        Text(
            text = subtitle,
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
        )
      }
    }
  }
}

@Composable
fun AboutUsLeadingImage(obj: Any) {
  // Accepts either a vector image or a drawable resource id; any other type matches no branch and
  // draws nothing, leaving only the 12dp spacer before the text.
  when (obj) {
    is ImageVector -> Icon(
        imageVector = obj,
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = MaterialTheme.colorScheme.onSurface
    )

    is Int -> Icon(
        painter = painterResource(obj),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = MaterialTheme.colorScheme.onSurface
    )
  }
}

@Composable
private fun AboutUsListView(
  modifier: Modifier = Modifier,
  onClick: (Int) -> Unit
) {
  LazyColumn(modifier = modifier) {
    buildLazyList(onClick)
  }
}

private fun LazyListScope.buildLazyList(onClick: (Int) -> Unit) {
  val items = AboutUsItem.all()
  // Rows are keyed by item id, so ids from AboutUsItem.all() must be unique for LazyColumn; each
  // row is drawn below its own divider, including the first.
  items(items, key = { it.id }) { item ->
    HorizontalDivider()
    AboutUsItemView(
        item.id,
        item.titleRes,
        item.subtitle,
        item.leading,
        item.clickable,
        onClick
    )
  }
}

@Composable
fun AboutUsView() {
  trackScreenView("AboutUs")
  Box(modifier = Modifier
    .fillMaxSize()
    .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom))) {
    AboutUsViewInner()
  }
}

@Composable
private fun AboutUsViewInner() {
  val vibrator = LocalVibratorHelper.current
  val uriHandler = LocalUriHandler.current
  val context = LocalContext.current

  // onClick logic for items
  val onClick: (Int) -> Unit = remember(vibrator, uriHandler, context) {
    { onAboutUsClick(vibrator, uriHandler, context, it) }
  }
  
  AboutUsListView(onClick = onClick)
}

// onClick logic for items
private fun onAboutUsClick(
  vibrator: VibratorHelper?, uriHandler: UriHandler, context: Context, index: Int
): Unit = with(vibrator) {
  // A null helper just skips the vibration; the click is still handled below.
  this?.vibrateClick()
  // Ids with no branch only vibrate. For example, tapping id 4 vibrates and then starts the
  // licenses activity, while tapping id 5 only vibrates.
  when (index) {
    3 -> uriHandler.openUri("https://app.example/privacy/policy")
    7 -> uriHandler.openUri("https://github.com/example-org/example-repo")
    4 -> context.startActivity(Intent(context, OssLicensesMenuActivity::class.java))
  }
}

@Composable
private fun SelectableText(text: String) {
  // Lets the user long-press the subtitle to select and copy its text.
  SelectionContainer {
    Text(
        text = text,
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyMedium
    )
  }
}
