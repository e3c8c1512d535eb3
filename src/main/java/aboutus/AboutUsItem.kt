package aboutus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.resources.R
import app.util.HostAppInfo

/**
 * One row of the About-us list: [id] picks its action (3 privacy policy, 4 licences, 7 source
 * code; 5 and 6 show selectable text), [titleRes] its title, [subtitle] the line under it and
 * [leading] its icon.
 */
class AboutUsItem(
    val id: Int,
    val titleRes: Int,
    val subtitle: String,
    val leading: @Composable () -> Unit,
    val clickable: Boolean,
) {
    companion object {
        /** The seven rows, in display order; each icon is the matching AboutUsComposables leading lambda. */
        fun all(): List<AboutUsItem> {
            val singletons = AboutUsComposables.INSTANCE
            return listOf(
                AboutUsItem(1, R.string.about_version, versionName(), icon(singletons.leading1), false),
                AboutUsItem(2, R.string.about_info, HostAppInfo.applicationContext.packageName, icon(singletons.leading2), false),
                AboutUsItem(3, R.string.about_privacy_policy, "https://app.example/privacy/policy", icon(singletons.leading3), true),
                AboutUsItem(4, R.string.about_licenses, "Licences of the libraries this app uses", icon(singletons.leading4), true),
                AboutUsItem(5, R.string.about_email, "support@app.example", icon(singletons.leading5), true),
                AboutUsItem(6, R.string.about_group, "group.app.example", icon(singletons.leading6), true),
                AboutUsItem(7, R.string.about_github, "https://github.com/example-org/example-repo", icon(singletons.leading7), true),
            )
        }

        private fun versionName(): String {
            val context = HostAppInfo.applicationContext
            return try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            } catch (e: Exception) {
                ""
            }
        }

        /** A composable that runs one of the Java composable lambdas (Composer, changed). */
        @Suppress("UNCHECKED_CAST")
        private fun icon(lambda: Function2<*, *, *>): @Composable () -> Unit = {
            (lambda as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
        }
    }
}
