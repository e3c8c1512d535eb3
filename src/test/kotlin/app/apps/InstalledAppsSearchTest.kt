package app.apps

import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Ui

/** The apps page's search: by label (any case), by the pinyin of a Chinese label, by package name. */
@RunWith(RobolectricTestRunner::class)
class InstalledAppsSearchTest {

    @Test
    fun searchMatchesLabelPinyinAndPackageAndNothingGivesAnEmptyList() {
        Ui.deviceApps("com.example.notes" to "Notes", "com.tencent.mm" to "微信", "com.example.camera" to "Camera")
        val viewModel = InstalledAppsViewModel(Ui.app, Dispatchers.Unconfined)
        fun found(query: String): List<String> {
            viewModel.search(query)
            Ui.settle()
            return viewModel.results.value.map { it.pkgName }
        }
        Ui.settleUntil { viewModel.results.value.size == 3 }

        assertEquals(listOf("com.example.camera", "com.example.notes", "com.tencent.mm"), found(""))
        assertEquals(listOf("com.example.notes"), found("NOT"))
        assertEquals(listOf("com.tencent.mm"), found("weixin"))
        assertEquals(listOf("com.tencent.mm"), found("微"))
        assertEquals(listOf("com.example.camera"), found("example.cam"))
        assertEquals(listOf("com.example.notes"), found("  notes "))
        assertEquals(emptyList<String>(), found("zzz"))
    }
}
