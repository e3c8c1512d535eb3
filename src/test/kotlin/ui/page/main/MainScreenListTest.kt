package ui.page.main

import data.repository.VirtualAppInfoRepository
import kotlinx.coroutines.runBlocking
import org.jalbetro.play.product.ma.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import testing.Ui
import testing.Ui.texts

/** Apps installed through the engine path show on the main screen, by space. */
@RunWith(RobolectricTestRunner::class)
class MainScreenListTest {

    @Test
    fun installedAppsShowInTheirSpacesHiddenOnesOnRequestAndTheDrawerOpens() {
        ShadowChoreographer.setPaused(true)
        Ui.deviceApps("com.example.notes" to "Notes", "com.example.camera" to "Camera", "com.google.android.gms" to "Services")
        Ui.engineInstall(0, "com.example.notes")
        Ui.engineInstall(0, "com.example.camera")
        Ui.engineInstall(1, "com.example.notes")
        Ui.engineInstall(1, "com.google.android.gms")

        val main = Ui.start().get()
        assertTrue(main is MainActivity)
        Ui.settleUntil { texts(main).contains("Camera") }
        val shown = texts(main)
        // two cards, titled by space + 1, with their apps' labels
        assertTrue(shown.toString(), shown.containsAll(listOf("1", "2", "Camera")))
        assertEquals(shown.toString(), 2, shown.count { it == "Notes" })
        assertFalse(shown.contains("No apps yet. Tap + to add one."))
        // the Google services are stored hidden, and show when hidden apps are shown
        assertFalse(shown.contains("Services"))
        Ui.click(main, "More options")
        Ui.settle()
        Ui.click(main, "Show hidden apps")
        Ui.settleUntil { texts(main).contains("Services") }
        assertTrue(texts(main).toString(), texts(main).contains("Services"))

        // a sticky app shows on the pinned card at the top too
        runBlocking {
            val repository = VirtualAppInfoRepository.Companion.getRepository()
            repository.saveAppInfos(listOf(repository.getAppInfo(0, "com.example.camera")!!.copy(holderStr1 = """{"sticky":true}""")))
        }
        Ui.settleUntil { texts(main).contains("Pinned") }
        assertTrue(texts(main).toString(), texts(main).contains("Pinned"))
        assertEquals(2, texts(main).count { it == "Camera" })

        // the navigation icon opens the drawer with its items on screen
        fun drawerLeft() = Ui.nodes(main).first { Ui.textOf(it).contains("Private space") }.boundsInRoot.left
        assertTrue(drawerLeft() < 0)
        Ui.click(main, "Back")
        Ui.settleUntil { drawerLeft() >= 0 }
        assertTrue(drawerLeft() >= 0)
    }
}
