/*
 * Prefetches the list item just beyond the visible edge in the direction of scrolling, for a
 * Compose lazy list. onScroll targets the item after the last visible one when the delta is
 * negative, and the item before the first visible one otherwise. It schedules each target index
 * once and marks the job urgent when the gap at that edge is smaller than the scroll step.
 * onVisibleItemsUpdated cancels a target that no longer matches the layout, and when the item
 * count changes after a nonzero scroll it schedules the new edge item.
 */
package pager

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListPrefetchScope
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope

/**
 * 布局滚动新条目控制器
 */
@OptIn(ExperimentalFoundationApi::class)
class PageScrollController(val defaultItemCount: Int = 2) : LazyListPrefetchStrategy {
    /**
     * True when the last scheduled target came from a negative delta; a change of direction
     * cancels the pending prefetch.
     */
    var reverse = false
    /**
     * Last delta seen by onScroll; it stays zero until the first scroll, and while it is zero
     * onVisibleItemsUpdated skips prefetching.
     */
    var offset = 0F
    private var pendingJob: LazyLayoutPrefetchState.PrefetchHandle? = null
    /**
     * -1 means nothing is scheduled; cancelPending resets it to -1.
     */
    var targetIndex = -1
    /**
     * -1 until the first layout update records the total item count.
     */
    var lastItemCount = -1

    private fun cancelPending() {
        targetIndex = -1
        pendingJob?.cancel()
        pendingJob = null
    }

    /* 为嵌套布局安排预取条目 */
    override fun NestedPrefetchScope.onNestedPrefetch(currentPos: Int) {
        // -1 means no nested count was set, so with the default of 2 and currentPos 5 the items 5
        // and 6 are scheduled.
        val childrenCount = nestedPrefetchItemCount.takeIf { it != -1 } ?: defaultItemCount
        repeat(childrenCount) { index ->
            schedulePrefetch(index + currentPos)
        }
    }

    /* 查找滑动索引 */
    fun findSnapIndex(state: LazyListLayoutInfo, reverse: Boolean): Int {
        // last() and first() throw on an empty list, so every caller checks visibleItemsInfo
        // first. With items 3 to 7 visible this returns 8 when reverse is true and 2 otherwise.
        return if (reverse) {
            /* 获取布局中最后一个可见项，然后+1 返回  */
            val lastVisible = state.visibleItemsInfo.last()
            lastVisible.index + 1
        } else {
            /* 获取布局中第一个可见项，然后-1 返回 */
            val firstVisible = state.visibleItemsInfo.first()
            firstVisible.index - 1
        }
    }

    /**
     * 滑动回调
     * 滑动距离为负时预取最后一个可见项之后的条目，否则预取第一个可见项之前的条目
     * 滑动方向改变时先取消之前的预取任务
     */
    override fun LazyListPrefetchScope.onScroll(scrollDel: Float, state: LazyListLayoutInfo) {
        if (state.visibleItemsInfo.isEmpty()) {
            offset = scrollDel
            return
        }

        val reverse = scrollDel < 0F // 是否向前滑动
        val snapIndex = findSnapIndex(state, reverse)

        /* 判断滑动目标索引是否越界。如果越界则中止函数，否则继续执行滑动逻辑。 */
        if (snapIndex < 0 || snapIndex >= state.totalItemsCount) {
            // For example, first visible index 0 with a positive delta gives -1, so nothing is
            // scheduled and only the delta is kept.
            offset = scrollDel
            return
        }

        if (snapIndex != targetIndex) {
            // On a change of direction the old handle is cancelled before the new one replaces it.
            if (this@PageScrollController.reverse != reverse) cancelPending()
            this@PageScrollController.reverse = reverse
            targetIndex = snapIndex
            pendingJob = schedulePrefetch(snapIndex)
        }

        /* 根据滑动的方向判断是否加急任务，如果是向前滑动则检查最后一个可见项是否接近视图末尾，
         * 接近末尾则加急任务；
         * 如果是向后滑动则检查第一个可见项是否接近视图起始，接近起始则加急任务 */
        if (reverse) {
            val last = state.visibleItemsInfo.last()
            // This is the space left past the viewport end before the next item. With offset 900,
            // size 150, spacing 10 and end 1000 the space is 60, and a delta of -80 covers it
            // within this scroll, so the job is marked urgent.
            if (last.offset + last.size + state.mainAxisItemSpacing - state.viewportEndOffset < -scrollDel) {
                pendingJob?.markAsUrgent()
            }
        } else {
            val first = state.visibleItemsInfo.first()
            // This is how far the first item sits before the viewport start. Start 0 and offset
            // -30 give 30, which is less than a delta of 50, so the job is marked urgent.
            if (state.viewportStartOffset - first.offset < scrollDel) {
                pendingJob?.markAsUrgent()
            }
        }

        /* 更新偏移量 */
        offset = scrollDel
    }

    /**
     * 目标索引与当前应预取的索引不一致时取消预取
     */
    fun cancelIfChanged(state: LazyListLayoutInfo, targetIndex: Int, isForward: Boolean) {
        /* 检查目标索引是否有效，如果无效、可见项为空或应预取的索引未改变，则中止函数 */
        if (targetIndex == -1 || state.visibleItemsInfo.isEmpty() || targetIndex == findSnapIndex(state, isForward)) {
            return
        }
        // cancelPending also resets targetIndex to -1, so the next onScroll schedules a prefetch
        // again.
        cancelPending()
    }

    /**
     * 布局发生变化时 处理滚动条目或跳过
     */
    override fun LazyListPrefetchScope.onVisibleItemsUpdated(state: LazyListLayoutInfo) {
        // Passes reverse, the direction of the last scheduled target, so the snap index is
        // recomputed on the same side.
        cancelIfChanged(state, targetIndex, reverse)
        val newItemCount = state.totalItemsCount
        /* 如果是初始化、偏移为零、数量没有变化或可见项为空则中止 */
        if (lastItemCount == -1 || offset == 0F ||
            newItemCount == lastItemCount ||
            state.visibleItemsInfo.isEmpty()
        ) {
            lastItemCount = newItemCount
            return
        }

        // The sign of the last scroll delta picks the side, the same way onScroll does.
        val itemIndex = findSnapIndex(state, offset < 0f)
        /* 如果目标条目索引在范围内则开始预取目标条目 */
        if (itemIndex in 0..<newItemCount) {
            targetIndex = itemIndex
            pendingJob = schedulePrefetch(itemIndex)
        }
        // Saved so that only a later change in the item count starts a new prefetch.
        lastItemCount = newItemCount
    }
}
