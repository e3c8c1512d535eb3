package app.apps

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FolderOpen
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Kotlin form of AppsComposables.java / ApkLabelLambda.java (decompiled Compose lambdas, left out of
 * the build): the icon of the apps page's "pick an APK file" button, described as "File apk".
 */
object AppsComposables {
    @JvmStatic
    val apkLabelLambda: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.FolderOpen, contentDescription = "File apk")
    }
}
