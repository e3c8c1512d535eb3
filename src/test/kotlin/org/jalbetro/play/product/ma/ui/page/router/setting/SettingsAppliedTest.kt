package org.jalbetro.play.product.ma.ui.page.router.setting

import android.app.Activity
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.settings.ThemeSettingsActivity
import app.ui.ThemeColors
import app.widget.CheckableCardView
import org.jalbetro.play.product.ma.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import testing.Ui
import themes.ThemeStyles

/** Job 19 from the start: the settings page from the drawer; night mode and colour apply to every activity and stay. */
@RunWith(RobolectricTestRunner::class)
class SettingsAppliedTest {

    private fun primary(activity: Activity) = ThemeColors.resolveAttribute(activity, androidx.appcompat.R.attr.colorPrimary)
    private fun night(activity: Activity) = (activity as ThemeSettingsActivity).nightMode

    @Test
    fun nightModeAndColourApplyToTheSettingsPageAndTheMainScreenAndSurviveARestart() {
        ShadowChoreographer.setPaused(true)
        val main = Ui.start()
        Ui.settleUntil { Ui.texts(main.get()).contains("Private space") }
        // the drawer's settings button sits right after the drawer title (the second "Moon" on screen)
        val nodes = Ui.nodes(main.get())
        val title = nodes.indexOfLast { Ui.textOf(it).contains("Moon") }
        nodes.drop(title).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        val page = Ui.follow(main.get())
        main.pause().stop()
        Ui.settleUntil { Ui.texts(page.get()).contains("Dark") }
        // a user who is not VIP gets no marquee switch
        assertFalse(Ui.texts(page.get()).toString(), Ui.texts(page.get()).any { it.contains("arquee") })

        Ui.click(page.get(), "Dark")
        Ui.settleUntil { night(page.get()) == AppCompatDelegate.MODE_NIGHT_YES }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, night(page.get()))

        val red = ThemeColors.resolveAttribute(ContextThemeWrapper(page.get(), ThemeStyles.themeRed), androidx.appcompat.R.attr.colorPrimary)
        assertNotEquals(red, primary(page.get()))
        Ui.settleUntil { Ui.views(page.get().window.decorView).filterIsInstance<CheckableCardView>().size == 5 }
        Ui.views(page.get().window.decorView).filterIsInstance<CheckableCardView>()[1].performClick()
        Ui.settleUntil { primary(page.get()) == red }
        assertEquals(red, primary(page.get()))

        // back on the main screen, and on a new start, the same mode and colour
        page.get().finish()
        page.pause().stop().destroy()
        main.restart().resume()
        Ui.settleUntil { night(main.get()) == AppCompatDelegate.MODE_NIGHT_YES && primary(main.get()) == red }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, night(main.get()))
        assertEquals(red, primary(main.get()))
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, night(again))
        assertEquals(red, primary(again))
    }
}
