/*
 * Chooses a Material 3 color scheme and applies it, together with the app typography, through
 * MaterialTheme. On Android 12 (API 31, S) and later, when dynamic color is requested, the scheme
 * comes from the system's dynamic palette for the current Context. Otherwise the app uses one of
 * the fixed darkColors or lightColors schemes built from ColorPalette.
 */
package app.ui.theme

import android.annotation.SuppressLint
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.Color
import app.theme.AppTypography

/**
 * In the dark scheme, the on-container roles reuse the light container colors. Surface shares the
 * background color, and inverseSurface reuses onBackgroundDark.
 */
private val darkColors = darkColorScheme(
    primary = ColorPalette.primaryDark(),
    onPrimary = ColorPalette.onPrimaryDark(),
    primaryContainer = ColorPalette.primaryContainerDark(),
    onPrimaryContainer = ColorPalette.primaryContainerLight(),
    inversePrimary = ColorPalette.primaryLight(),
    secondary = ColorPalette.secondaryDark(),
    onSecondary = ColorPalette.onSecondaryDark(),
    secondaryContainer = ColorPalette.secondaryContainerDark(),
    onSecondaryContainer = ColorPalette.secondaryContainerLight(),
    tertiary = ColorPalette.tertiaryDark(),
    onTertiary = ColorPalette.onTertiaryDark(),
    tertiaryContainer = ColorPalette.tertiaryContainerDark(),
    onTertiaryContainer = ColorPalette.tertiaryContainerLight(),
    background = ColorPalette.backgroundDark(),
    onBackground = ColorPalette.onBackgroundDark(),
    surface = ColorPalette.backgroundDark(),
    onSurface = ColorPalette.onSurfaceDark(),
    surfaceVariant = ColorPalette.surfaceVariantDark(),
    onSurfaceVariant = ColorPalette.onSurfaceVariantDark(),
    inverseSurface = ColorPalette.onBackgroundDark(),
    inverseOnSurface = ColorPalette.inverseSurfaceLight(),
    error = ColorPalette.errorDark(),
    onError = ColorPalette.onErrorDark(),
    errorContainer = ColorPalette.errorContainerDark(),
    onErrorContainer = ColorPalette.errorContainerLight(),
    outline = ColorPalette.outlineDark(),
)

/**
 * In the light scheme, the on-roles for primary, secondary, tertiary and error are plain white.
 * onBackground and onSurface reuse the dark background color.
 */
private val lightColors = lightColorScheme(
    primary = ColorPalette.primaryLight(),
    onPrimary = Color.White,
    primaryContainer = ColorPalette.primaryContainerLight(),
    onPrimaryContainer = ColorPalette.onPrimaryContainerLight(),
    inversePrimary = ColorPalette.primaryDark(),
    secondary = ColorPalette.secondaryLight(),
    onSecondary = Color.White,
    secondaryContainer = ColorPalette.secondaryContainerLight(),
    onSecondaryContainer = ColorPalette.onSecondaryContainerLight(),
    tertiary = ColorPalette.tertiaryLight(),
    onTertiary = Color.White,
    tertiaryContainer = ColorPalette.tertiaryContainerLight(),
    onTertiaryContainer = ColorPalette.onTertiaryContainerLight(),
    background = ColorPalette.backgroundLight(),
    onBackground = ColorPalette.backgroundDark(),
    surface = ColorPalette.backgroundLight(),
    onSurface = ColorPalette.backgroundDark(),
    surfaceVariant = ColorPalette.surfaceVariantLight(),
    onSurfaceVariant = ColorPalette.surfaceVariantDark(),
    inverseSurface = ColorPalette.inverseSurfaceLight(),
    inverseOnSurface = ColorPalette.inverseOnSurfaceLight(),
    error = ColorPalette.errorLight(),
    onError = Color.White,
    errorContainer = ColorPalette.errorContainerLight(),
    onErrorContainer = ColorPalette.onErrorContainerLight(),
    outline = ColorPalette.outlineLight(),
)

/**
 * NewApi is suppressed because the dynamic scheme calls need API 31. Those calls are only reached
 * when the SDK_INT check in useDynamicColours passes.
 */
@SuppressLint("NewApi")
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    // Both conditions must hold: dynamicColor set to true on API 30 still falls through to the
    // fixed schemes.
    val useDynamicColours = dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    // Branch order matters here. The second branch tests only useDynamicColours, so it would also
    // catch dark mode if it came first.
    val colorScheme = when {
        useDynamicColours && darkTheme -> {
            // LocalContext is read only inside the dynamic branches, the only places that need a
            // Context.
            val context = LocalContext.current
            dynamicDarkColorScheme(context)
        }
        useDynamicColours -> {
            val context = LocalContext.current
            dynamicLightColorScheme(context)
        }
        // Without dynamic color, darkTheme alone decides between the two fixed schemes.
        darkTheme -> darkColors
        else -> lightColors
    }

    // Everything inside content reads the chosen scheme and AppTypography.typography() from this
    // MaterialTheme.
    MaterialTheme(
        colorScheme = colorScheme,
        typography = AppTypography.typography(),
        content = content
    )
}
