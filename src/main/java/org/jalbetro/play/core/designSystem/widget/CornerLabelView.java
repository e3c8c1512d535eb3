/*
 * Draws a square view with a coloured band or triangle turned 45 degrees into one corner, carrying
 * centred texts. readAttributes runs once from the constructors and loads sizes, colours, texts
 * and corner flags, then prepares the text and fill paints. onMeasure then derives labelSize from
 * those sizes. onDraw moves the canvas origin to the view centre and rotates it toward the chosen
 * corner. It then fills the shape from buildCornerPath and draws the texts in that rotated frame.
 * labelSize is set only in onMeasure, so drawing relies on a measure pass having run first.
 */
package org.jalbetro.play.core.designSystem.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import app.resids.Styleable;

/*
 * A square view that draws a label rotated by 45 degrees across one of its corners,
 * with a primary text and, in triangular mode, a secondary text.
 */
public class CornerLabelView extends View {
    public Paint paint;
    public final TextStyle primaryStyle = new TextStyle();
    public final TextStyle secondaryStyle = new TextStyle();
    public float inset = 0;
    public float topPadding = 0;
    public float gap = 0;
    /**
     * Half the length of the shape's base in the rotated frame, set only in onMeasure; the view
     * side is labelSize times SQRT_2.
     */
    public int labelSize;
    public boolean alignedLeft = true;
    public boolean topCorner = true;
    public boolean triangular = true;

    public static final float SQRT_2 = (float) Math.sqrt(2);

    /**
     * Bundles one text with its paint; applyPaint must run after text, size or colour change so
     * that paint settings and baselineOffset stay in step.
     */
    public static class TextStyle {

        public final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        public String text = "";
        public int color = 0xFFFFFFFF;
        public float textSize = 0;
        public float baselineOffset = 0;

        public void drawText(Canvas canvas, float offset, boolean topCorner) {
            // Places the text centre offset + textSize/2 from the base line toward the corner,
            // negative y for a top corner, then adds baselineOffset so the glyphs are centred on
            // that point rather than resting on it; gap 6 and size 24 give y = -18 +
            // baselineOffset.
            canvas.drawText(text, 0, (topCorner ? -1 : 1) * (offset + textSize / 2) + baselineOffset, paint);
        }

        public void applyPaint() {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(textSize);
            paint.setColor(color);
            measureBaseline();
        }

        public void measureBaseline() {
            // A missing attribute leaves text null; it becomes an empty string, which yields empty
            // bounds and a zero offset.
            if (text == null) text = "";
            Rect fakeBounds = new Rect();
            paint.getTextBounds(text, 0, text.length(), fakeBounds);
            // Integer halving of the bound height, so 9 px gives 4.
            baselineOffset = fakeBounds.height() / 2;
        }
    }

    public CornerLabelView(Context context) {
        this(context, null);
    }

    public CornerLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CornerLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public CornerLabelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
    }

    public final int dpToPx(float dp) {
        // Adds 0.5 before truncating so the result rounds to nearest: 3 dp at density 2.625 gives
        // 7.875 + 0.5, stored as 8.
        return (int) (dp * getContext().getResources()
            .getDisplayMetrics().density + .5f);
    }

    @SuppressLint("CustomViewStyleable")
    public void readAttributes(Context context, AttributeSet attrs) {
        try (@SuppressLint("Recycle") TypedArray a = context.obtainStyledAttributes(attrs, Styleable.CornerLabelView)) {

            inset = a.getDimension(Styleable.inset, dpToPx(10));
            topPadding = a.getDimension(Styleable.topPadding, dpToPx(0));
            gap = a.getDimension(Styleable.gap, dpToPx(3));

            primaryStyle.text = a.getString(Styleable.primaryText);
            primaryStyle.textSize = a.getDimension(Styleable.primarySize, dpToPx(12));
            primaryStyle.color = a.getColor(Styleable.primaryColor, 0xFFFFFFFF);
            primaryStyle.applyPaint();
            primaryStyle.measureBaseline();

            secondaryStyle.text = a.getString(Styleable.secondaryText);
            secondaryStyle.textSize = a.getDimension(Styleable.secondarySize, dpToPx(8));
            secondaryStyle.color = a.getColor(Styleable.secondaryColor, 0x66FFFFFF);
            secondaryStyle.applyPaint();
            secondaryStyle.measureBaseline();

            int bgColor = a.getColor(Styleable.backgroundColor, 0x66000000);
            int flags = a.getInteger(Styleable.flags, 0);
            // Bit 1 moves the label to the right, bit 2 moves it to the bottom, and bit 4 turns on
            // triangular mode. With no flags the label is a top-left band, even though triangular
            // starts out true; flags 5 give a top-right triangle.
            alignedLeft = (flags & 1) == 0;
            topCorner = (flags & 2) == 0;
            triangular = ((flags & 4) > 0);

            // Fill paint for the corner shape; SRC_OVER blends it over whatever is already drawn.
            paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            paint.setAntiAlias(true);
            paint.setColor(bgColor);
        }

    }

    /**
     * Changes only the primary text; applyPaint re-measures its baseline before the new layout and
     * redraw are requested.
     */
    public CornerLabelView setText(String t) {
        primaryStyle.text = t;
        primaryStyle.applyPaint();
        requestLayout();
        invalidate();
        return this;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With labelSize 66 the view is 93 px wide and offset is about 46.7.
        float offset = (float) labelSize / SQRT_2; // centre of the square view

        canvas.save();
        canvas.translate(offset, offset);
        int dir = 1;
        if (!topCorner) dir = -1;
        int angle = 45;
        // Top-left turns -45, top-right 45, bottom-left 45 and bottom-right -45 degrees. In the
        // rotated frame the labelled corner lies toward negative y for top corners and positive y
        // for bottom ones.
        if (alignedLeft) angle = -45;
        canvas.rotate(dir * angle);

        canvas.drawPath(buildCornerPath(), paint);

        primaryStyle.drawText(canvas, gap, topCorner);
        if (triangular) {
            // The secondary text starts past the primary one at gap + topPadding + primary size,
            // for example 6 + 0 + 24 = 30.
            secondaryStyle.drawText(canvas, gap + topPadding + primaryStyle.textSize, topCorner);
        }
        canvas.restore();
    }

    public final Path buildCornerPath() {
        Path path = new Path();

        // The base runs from -labelSize to labelSize through the view centre, so after rotation
        // its ends land on the two corners of the diagonal that skips the labelled corner.
        path.moveTo(-labelSize, 0);
        path.lineTo(labelSize, 0);

        int dir = 1;
        if (topCorner) dir = -1;
        if (triangular) {
            // The apex, labelSize from the base, reaches the labelled corner, so the triangle
            // fills half the square.
            path.lineTo(0, dir * labelSize);
        } else {
            // A strip whose far edge lies topPadding + gap + primary size from the base, with both
            // far points shifted by the same amount along x.
            int off = dir * (int) (topPadding + gap + primaryStyle.textSize);
            path.lineTo(off + labelSize, off);
            path.lineTo(off - labelSize, off);
        }
        path.close();
        return path;

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The measure specs are ignored, and the side depends only on spacing and text sizes, not
        // on text content. Defaults at density 2 give 20 + 0 + 6 + 24 + 16 = 66, so the view is
        // (int)(66 * 1.414...) = 93 px square.
        labelSize = (int) (inset + topPadding + gap + primaryStyle.textSize + secondaryStyle.textSize);

        int resultWidth = (int) (labelSize * SQRT_2);
        int resultHeight = resultWidth;

        setMeasuredDimension(resultWidth, resultHeight);
    }
}
