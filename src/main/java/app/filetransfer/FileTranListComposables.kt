/*
 * Holds ten composable lambdas, each delegating to one small object's Content. Several nest:
 * lambda-4 fills a top bar slot with lambda-3, which wraps lambda-2's back-button app bar in
 * AppBarSurface, and that bar's title is lambda-1.
 */
package app.filetransfer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Shared composable lambdas of the file transfer send list page
object FileTranListComposables {
   val `lambda-1`: @Composable () -> Unit = { SendListTextLambda1.Content() }

   val `lambda-2`: @Composable () -> Unit = { BackButtonLambda2.Content() }

   val `lambda-3`: @Composable () -> Unit = { ListDividerLambda3.Content() }

   val `lambda-4`: @Composable () -> Unit = { ListPlaceholderLambda4.Content() }

   /**
    * Needs a RowScope receiver, so callers must invoke it inside a Row-scoped content slot.
    */
   val `lambda-5`: @Composable RowScope.() -> Unit = { with(TextButtonLambda5) { Content() } }

   val `lambda-6`: @Composable () -> Unit = { ListTextLambda6.Content() }

   val `lambda-7`: @Composable () -> Unit = { IconLambda7.Content() }

   val `lambda-8`: @Composable () -> Unit = { IconLambda8.Content() }

   val `lambda-9`: @Composable () -> Unit = { IconLambda9.Content() }

   val `lambda-10`: @Composable () -> Unit = { TintedIconLambda10.Content() }
}
