package org.jalbetro.play.core.designSystem.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.min

/**
 * A 3x3 grid of dots on which the user draws a lock pattern with one finger. The cells touched
 * are reported through [OnPatternListener]; the lock screens (choose and confirm) compare the
 * text of [patternToArray].
 */
class LockPatternView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /** One dot of the grid; row and column are 0..2. */
    class Cell private constructor(val row: Int, val column: Int) {
        /** The index of the cell, 0..8, row by row. */
        val index: Int get() = row * SIZE + column

        override fun toString(): String = "(row=$row,clmn=$column)"

        companion object {
            private val cells = Array(SIZE) { r -> Array(SIZE) { c -> Cell(r, c) } }

            @JvmStatic
            fun of(row: Int, column: Int): Cell = cells[row][column]
        }
    }

    enum class DisplayMode {
        /** The pattern drawn is shown as is. */
        Correct,

        /** The pattern is being replayed. */
        Animate,

        /** The pattern is shown in the error colour. */
        Wrong,
    }

    interface OnPatternListener {
        fun onPatternStart()

        fun onPatternCleared()

        fun onPatternCellAdded(pattern: List<Cell>)

        fun onPatternDetected(pattern: List<Cell>)
    }

    private var listener: OnPatternListener? = null
    private val pattern = ArrayList<Cell>(SIZE * SIZE)
    private val drawn = Array(SIZE) { BooleanArray(SIZE) }
    private var inProgress = false
    private var inputEnabled = true
    private var displayMode = DisplayMode.Correct
    private var touchX = -1f
    private var touchY = -1f

    private val density = resources.displayMetrics.density
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val pathPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 6f * density
    }
    private val path = Path()

    private val regularColor = Color.GRAY
    private val successColor: Int = themeColor(context, android.R.attr.colorAccent, Color.rgb(0x3D, 0xDC, 0x84))
    private val errorColor = Color.rgb(0xD3, 0x2F, 0x2F)

    init {
        isClickable = true
    }

    fun setOnPatternListener(onPatternListener: OnPatternListener?) {
        listener = onPatternListener
    }

    /** The cells drawn so far (a copy). */
    fun getPattern(): List<Cell> = ArrayList(pattern)

    fun getDisplayMode(): DisplayMode = displayMode

    fun setDisplayMode(mode: DisplayMode) {
        displayMode = mode
        invalidate()
    }

    /** Shows the given pattern as if it were drawn, in the given mode. */
    fun setPattern(mode: DisplayMode, cells: List<Cell>) {
        resetPattern()
        for (cell in cells) {
            pattern.add(cell)
            drawn[cell.row][cell.column] = true
        }
        setDisplayMode(mode)
    }

    fun clearPattern() {
        resetPattern()
    }

    fun enableInput() {
        inputEnabled = true
    }

    fun disableInput() {
        inputEnabled = false
    }

    fun isInputEnabled(): Boolean = inputEnabled

    private fun resetPattern() {
        pattern.clear()
        for (row in drawn) row.fill(false)
        displayMode = DisplayMode.Correct
        inProgress = false
        invalidate()
    }

    private val cellWidth: Float get() = (width - paddingLeft - paddingRight) / SIZE.toFloat()
    private val cellHeight: Float get() = (height - paddingTop - paddingBottom) / SIZE.toFloat()

    private fun centerX(column: Int): Float = paddingLeft + column * cellWidth + cellWidth / 2f
    private fun centerY(row: Int): Float = paddingTop + row * cellHeight + cellHeight / 2f

    /** The cell whose hit circle (70 % of the smaller cell side) holds the point, or null. */
    private fun cellAt(x: Float, y: Float): Cell? {
        if (cellWidth <= 0f || cellHeight <= 0f) return null
        val radius = min(cellWidth, cellHeight) * 0.35f
        val column = ((x - paddingLeft) / cellWidth).toInt()
        val row = ((y - paddingTop) / cellHeight).toInt()
        if (row !in 0 until SIZE || column !in 0 until SIZE) return null
        if (abs(x - centerX(column)) > radius || abs(y - centerY(row)) > radius) return null
        return Cell.of(row, column)
    }

    /** Adds the cell hit at (x, y), first adding a skipped cell that lies between it and the last one. */
    private fun detectAndAddHit(x: Float, y: Float): Cell? {
        val cell = cellAt(x, y) ?: return null
        if (drawn[cell.row][cell.column]) return null
        if (pattern.isNotEmpty()) {
            val last = pattern[pattern.size - 1]
            val dRow = cell.row - last.row
            val dColumn = cell.column - last.column
            if (abs(dRow) != 1 && abs(dColumn) != 1) {
                val middleRow = last.row + dRow / 2
                val middleColumn = last.column + dColumn / 2
                if ((dRow % 2 == 0) && (dColumn % 2 == 0) && !drawn[middleRow][middleColumn]) {
                    addCell(Cell.of(middleRow, middleColumn))
                }
            }
        }
        addCell(cell)
        return cell
    }

    private fun addCell(cell: Cell) {
        drawn[cell.row][cell.column] = true
        pattern.add(cell)
        listener?.onPatternCellAdded(ArrayList(pattern))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!inputEnabled || !isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                resetPattern()
                val hit = detectAndAddHit(event.x, event.y)
                if (hit != null) {
                    inProgress = true
                    listener?.onPatternStart()
                } else {
                    listener?.onPatternCleared()
                }
                touchX = event.x
                touchY = event.y
                invalidate()
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                for (i in 0 until event.historySize) {
                    moveTo(event.getHistoricalX(i), event.getHistoricalY(i))
                }
                moveTo(event.x, event.y)
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP -> {
                moveTo(event.x, event.y)
                if (pattern.isNotEmpty()) {
                    inProgress = false
                    listener?.onPatternDetected(ArrayList(pattern))
                }
                invalidate()
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                if (inProgress) {
                    resetPattern()
                    listener?.onPatternCleared()
                }
                return true
            }
        }
        return false
    }

    private fun moveTo(x: Float, y: Float) {
        val before = pattern.size
        detectAndAddHit(x, y)
        if (before == 0 && pattern.isNotEmpty() && !inProgress) {
            inProgress = true
            listener?.onPatternStart()
        }
        touchX = x
        touchY = y
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A square view: the smaller of the offered sides.
        val minimum = (240 * density).toInt()
        val w = resolveSize(minimum, widthMeasureSpec)
        val h = resolveSize(minimum, heightMeasureSpec)
        val side = min(w, h)
        setMeasuredDimension(side, side)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val lineColor = if (displayMode == DisplayMode.Wrong) errorColor else successColor
        if (pattern.isNotEmpty()) {
            path.rewind()
            path.moveTo(centerX(pattern[0].column), centerY(pattern[0].row))
            for (i in 1 until pattern.size) {
                path.lineTo(centerX(pattern[i].column), centerY(pattern[i].row))
            }
            if (inProgress) path.lineTo(touchX, touchY)
            pathPaint.color = lineColor
            pathPaint.alpha = 160
            canvas.drawPath(path, pathPaint)
        }
        val dotRadius = min(cellWidth, cellHeight) * 0.08f
        for (row in 0 until SIZE) {
            for (column in 0 until SIZE) {
                val on = drawn[row][column]
                dotPaint.color = if (on) lineColor else regularColor
                canvas.drawCircle(centerX(column), centerY(row), if (on) dotRadius * 1.6f else dotRadius, dotPaint)
            }
        }
    }

    companion object {
        const val SIZE = 3

        /** A colour attribute of the theme, or the fallback when it is not a colour. */
        private fun themeColor(context: Context, attr: Int, fallback: Int): Int {
            val value = TypedValue()
            if (!context.theme.resolveAttribute(attr, value, true)) return fallback
            if (value.resourceId != 0) {
                return try { context.getColor(value.resourceId) } catch (_: Exception) { fallback }
            }
            return if (value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) value.data else fallback
        }

        /** The cell indexes (row * 3 + column, 1-based as the stored text uses them) of a pattern. */
        @JvmStatic
        fun patternToArray(pattern: List<Cell>?): ByteArray {
            if (pattern == null) return ByteArray(0)
            val result = ByteArray(pattern.size)
            for (i in pattern.indices) {
                val cell = pattern[i]
                result[i] = (cell.row * SIZE + cell.column + 1).toByte()
            }
            return result
        }

        /** The cells of a pattern given as its indexes (the reverse of [patternToArray]). */
        @JvmStatic
        fun arrayToPattern(bytes: ByteArray): List<Cell> =
            bytes.map { Cell.of((it - 1) / SIZE, (it - 1) % SIZE) }
    }
}
