package app.launcher

import app.sysinfo.AppConfig
import app.sysinfo.VirtualAppInfo
import app.sysinfo.VirtualSpaceAppsInfo
import app.sysinfo.VirtualSpaceInfo
import app.sysinfo.filterByQuery
import app.sysinfo.filterVisible
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen's rules: which apps are pinned and in what order, and which are hidden. */
@RunWith(RobolectricTestRunner::class)
class EntrySorterTest {
    private val sticky = """{"sticky":true}"""
    private fun app(space: Int, pkg: String, label: String, time: Long, pinned: Boolean = true, hidden: Boolean = false) =
        VirtualAppInfo(space, pkg, label = label, holderTime = Instant.fromEpochMilliseconds(time), hidden = hidden,
            holderStr1 = if (pinned) sticky else "")

    private val spaces = listOf(
        VirtualSpaceAppsInfo(VirtualSpaceInfo(1), listOf(app(1, "b", "Beta", 30), app(1, "a", "Alpha", 20), app(1, "n", "Note", 10, pinned = false))),
        VirtualSpaceAppsInfo(VirtualSpaceInfo(0), listOf(app(0, "a", "Alpha", 40), app(0, "g", "Gamma", 5, hidden = true))),
        VirtualSpaceAppsInfo(VirtualSpaceInfo(2, hide = true), listOf(app(2, "z", "Zeta", 1))),
    )

    @Test
    fun pinnedAppsAreSortedByLabelThenSpaceOrBySpaceThenTimeAndHiddenSpacesGiveNone() {
        assertEquals(listOf("Alpha@0", "Alpha@1", "Beta@1", "Gamma@0"),
            spaces.sortEntries(SortType.BY_LABEL_WITH_SPACE).map { "${it.label}@${it.spaceId}" })
        assertEquals(listOf("Alpha@1", "Beta@1", "Gamma@0", "Alpha@0"),
            spaces.sortEntries(SortType.BY_SPACE_WITH_TIME).map { "${it.label}@${it.spaceId}" })
        // an unreadable setting counts as unset
        assertEquals(false, app(0, "x", "X", 0).copy(holderStr1 = "{broken").isSticky())
    }

    @Test
    fun hiddenAppsAreLeftOutUnlessShownAndEmptiedSpacesDrop() {
        val visible = spaces.filterVisible()
        assertEquals(listOf(listOf("b", "a", "n"), listOf("a"), listOf("z")), visible.map { s -> s.appInfoList.map { it.pkgName } })
        assertEquals(listOf("g"), spaces.filterByQuery()[1].appInfoList.filter { it.hidden }.map { it.pkgName })
        val onlyHidden = listOf(VirtualSpaceAppsInfo(VirtualSpaceInfo(3), listOf(app(3, "g", "Gamma", 1, hidden = true))))
        assertEquals(emptyList<VirtualSpaceAppsInfo>(), onlyHidden.filterVisible())
    }

    @Test
    fun theMenuTogglesFlipOneSettingAndKeepTheOther() {
        val config = AppConfig()
        assertEquals(SortType.BY_SPACE_WITH_TIME, config.sortTypeOf())
        val byLabel = config.copy(holderStr1 = config.toggleSortBySpace())
        assertEquals(SortType.BY_LABEL_WITH_SPACE, byLabel.sortTypeOf())
        val both = byLabel.copy(holderStr1 = byLabel.toggleShowHidden())
        assertEquals(true to true, both.isShowHidden() to both.isSortBySpace())
        val back = both.copy(holderStr1 = both.toggleShowHidden())
        assertEquals(false to true, back.isShowHidden() to back.isSortBySpace())
    }
}
