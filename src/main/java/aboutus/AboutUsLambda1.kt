package aboutus

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Update
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.resources.StringIds

/**
 * Kotlin form of AboutUsLambda1.java, which stays out of the build: it calls Text through its
 * mangled JVM name (a value-class method), which javac cannot reach. Same members: the page title
 * ("About us") and, as [Leading], the icon of the first row.
 */
object AboutUsLambda1 : (Composer, Int) -> Unit {
    private val title: @Composable () -> Unit = { Text(stringResource(StringIds.about_us)) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (title as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    object Leading : (Composer, Int) -> Unit {
        private val icon: @Composable () -> Unit = { AboutUsLeadingImage(Icons.Outlined.Update) }

        @Suppress("UNCHECKED_CAST")
        override fun invoke(composer: Composer, changed: Int) {
            (icon as (Composer, Int) -> Unit).invoke(composer, changed)
        }
    }
}
