package org.jalbetro.play.product.ma.ui.page.router.setting

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AppCompatDelegate
import app.settings.ThemeSettingsActivity
import app.ui.ThemeColors
import app.widget.CheckableCardView
import org.jalbetro.play.product.ma.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import testing.Ui
import themes.ThemeStyles

/** From the start: the settings page from the drawer; night mode and colour apply to every activity, as drawn, and stay. */
@RunWith(RobolectricTestRunner::class)
class SettingsAppliedTest {

    private fun primary(activity: Activity) = ThemeColors.resolveAttribute(activity, androidx.appcompat.R.attr.colorPrimary)
    private fun night(activity: Activity) = (activity as ThemeSettingsActivity).nightMode

    /** Whether the page is drawn dark: the background below its content, as drawn. */
    private fun dark(activity: Activity): Boolean {
        val root = activity.window.decorView
        if (root.width == 0) return false
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return Color.luminance(bitmap.getPixel(root.width / 2, root.height * 3 / 4)) < 0.3f
    }

    @Test
    fun nightModeAndColourApplyToTheSettingsPageAndTheMainScreenAndSurviveARestart() {
        ShadowChoreographer.setPaused(true)
        val main = Ui.start()
        Ui.settleUntil { Ui.texts(main.get()).contains("Private space") }
        assertFalse(dark(main.get()))
        Ui.click(main.get(), "Settings")
        val page = Ui.follow(main.get())
        main.pause().stop()
        Ui.settleUntil { Ui.texts(page.get()).contains("Dark") }
        // a user who is not VIP gets no marquee switch
        assertFalse(Ui.texts(page.get()).toString(), Ui.texts(page.get()).any { it.contains("arquee") })

        // the page is drawn dark, then light again, then dark
        Ui.click(page.get(), "Dark")
        Ui.settleUntil { night(page.get()) == AppCompatDelegate.MODE_NIGHT_YES && dark(page.get()) }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue(dark(page.get()))
        Ui.click(page.get(), "Light")
        Ui.settleUntil { !dark(page.get()) }
        assertFalse(dark(page.get()))
        Ui.click(page.get(), "Dark")
        Ui.settleUntil { dark(page.get()) }

        val red = ThemeColors.resolveAttribute(ContextThemeWrapper(page.get(), ThemeStyles.themeRed), androidx.appcompat.R.attr.colorPrimary)
        assertNotEquals(red, primary(page.get()))
        Ui.settleUntil { Ui.views(page.get().window.decorView).filterIsInstance<CheckableCardView>().size == 5 }
        // blue, the last card, applies its own theme
        val blue = ThemeColors.resolveAttribute(ContextThemeWrapper(page.get(), ThemeStyles.themeBlue), androidx.appcompat.R.attr.colorPrimary)
        Ui.views(page.get().window.decorView).filterIsInstance<CheckableCardView>()[4].performClick()
        Ui.settleUntil { primary(page.get()) == blue }
        assertEquals(blue, primary(page.get()))
        Ui.views(page.get().window.decorView).filterIsInstance<CheckableCardView>()[1].performClick()
        Ui.settleUntil { primary(page.get()) == red }
        assertEquals(red, primary(page.get()))
        assertTrue(Ui.views(page.get().window.decorView).filterIsInstance<CheckableCardView>()[1].isChecked)

        // back on the main screen, and on a new start, the same mode and colour
        page.get().finish()
        page.pause().stop().destroy()
        main.restart().resume()
        Ui.settleUntil { dark(main.get()) && primary(main.get()) == red }
        assertTrue(dark(main.get()))
        assertEquals(red, primary(main.get()))
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(red, primary(again))
        Ui.settleUntil { dark(again) }
        assertTrue(dark(again))
    }
}
