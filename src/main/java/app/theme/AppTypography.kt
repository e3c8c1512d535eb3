package app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.resources.R

/**
 * Kotlin form of AppTypography.java (left out: it calls the synthetic TextStyle constructor and the
 * downloadable-font API, which javac cannot reach). The fifteen Material text styles use Montserrat
 * for display, headline, title and label styles and Karla for body text, from the fonts bundled in
 * res/font (the downloadable Google Fonts of the Java form need ui-text-google-fonts, not in the
 * build).
 */
object AppTypography {
    private val displayWeight = FontWeight.Bold
    private val subheadWeight = FontWeight.Normal
    private val titleWeight = FontWeight.SemiBold
    private val labelWeight = FontWeight.Medium
    private val bodyWeight = FontWeight.Medium

    private val montserratFamily = FontFamily(
        Font(R.font.montserrat_regular),
        Font(R.font.montserrat_bold, displayWeight),
        Font(R.font.montserrat_medium, labelWeight),
        Font(R.font.montserrat_semibold, titleWeight),
    )

    private val karlaFamily = FontFamily(
        Font(R.font.karla_regular),
        Font(R.font.karla_medium, bodyWeight),
    )

    private fun style(
        family: FontFamily,
        weight: FontWeight,
        size: Int,
        lineHeight: Int,
        letterSpacing: TextUnit = 0.sp,
    ) = TextStyle(
        fontFamily = family,
        fontWeight = weight,
        fontSize = size.sp,
        lineHeight = lineHeight.sp,
        letterSpacing = letterSpacing,
    )

    private val typography = Typography(
        displayLarge = style(montserratFamily, displayWeight, 57, 64),
        displayMedium = style(montserratFamily, displayWeight, 45, 52),
        displaySmall = style(montserratFamily, subheadWeight, 36, 44),
        headlineLarge = style(montserratFamily, titleWeight, 32, 40),
        headlineMedium = style(montserratFamily, titleWeight, 28, 36),
        headlineSmall = style(montserratFamily, titleWeight, 24, 32),
        titleLarge = style(montserratFamily, titleWeight, 22, 28),
        titleMedium = style(montserratFamily, titleWeight, 16, 24, 0.15.sp),
        titleSmall = style(karlaFamily, bodyWeight, 14, 20, 0.1.sp),
        bodyLarge = style(karlaFamily, subheadWeight, 16, 24, 0.15.sp),
        bodyMedium = style(montserratFamily, labelWeight, 14, 20, 0.25.sp),
        bodySmall = style(karlaFamily, bodyWeight, 12, 16, 0.4.sp),
        labelLarge = style(montserratFamily, titleWeight, 14, 20, 0.1.sp),
        labelMedium = style(montserratFamily, titleWeight, 12, 16, 0.5.sp),
        labelSmall = style(montserratFamily, titleWeight, 11, 16, 0.5.sp),
    )

    /** The fifteen text styles of the app theme. */
    @JvmStatic
    fun getTypography(): Typography = typography

    fun typography(): Typography = typography
}
