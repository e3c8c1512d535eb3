package pager

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which item the pager's prefetch aims at, and when a changed layout drops the aim. */
class PageScrollControllerTest {
    private fun item(i: Int, off: Int) = object : LazyListItemInfo {
        override val index = i
        override val key: Any = i
        override val offset = off
        override val size = 500
    }

    // Items 5 and 6 visible, ten in all.
    private val info = object : LazyListLayoutInfo {
        override val visibleItemsInfo = listOf(item(5, 0), item(6, 500))
        override val viewportStartOffset = 0
        override val viewportEndOffset = 1000
        override val totalItemsCount = 10
    }

    @Test
    fun snapAimsPastTheLastOrBeforeTheFirstAndAStaleAimIsDropped() {
        val c = PageScrollController()
        assertEquals(7 to 4, c.findSnapIndex(info, reverse = true) to c.findSnapIndex(info, reverse = false))

        c.targetIndex = 4
        c.cancelIfChanged(info, c.targetIndex, isForward = false)
        assertEquals(4, c.targetIndex)
        c.cancelIfChanged(info, c.targetIndex, isForward = true)
        assertEquals(-1, c.targetIndex)
    }
}
