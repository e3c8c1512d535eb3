/*
 * A MaterialCardView that implements CircularRevealWidget by handing the reveal cache, reveal
 * info, scrim color and overlay drawable to one CircularRevealHelper built around this view. draw
 * and isOpaque go through the helper. actualDraw and actualIsOpaque expose the card's own drawing
 * and opacity, and the helper calls back into them while it renders the revealed view.
 */
package app.reveal;

import com.google.android.material.circularreveal.CircularRevealHelper;
import com.google.android.material.circularreveal.CircularRevealWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Layout that hands its drawing, opacity and reveal state to a circular reveal helper.
 */
public class CircularRevealLayout extends com.google.android.material.card.MaterialCardView implements CircularRevealWidget {

  /**
   * This field initializer runs only after the MaterialCardView constructor returns, so
   * revealHelper is still null during any draw or isOpaque call made from that constructor.
   */
  public final CircularRevealHelper revealHelper = new CircularRevealHelper(this);

  public CircularRevealLayout(Context context) {
    this(context, null);
  }

  public CircularRevealLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void buildCircularRevealCache() {
    revealHelper.buildCircularRevealCache();
  }

  @Override
  public void destroyCircularRevealCache() {
    revealHelper.destroyCircularRevealCache();
  }

  // Draws through the parent implementation, bypassing the reveal helper.
  @Override
  public void actualDraw(Canvas canvas) {
    super.draw(canvas);
  }

  // Reports the parent's opacity, bypassing the reveal helper.
  @Override
  public boolean actualIsOpaque() {
    return super.isOpaque();
  }

  @Override
  public void draw(Canvas canvas) {
    // The null check covers calls that arrive before revealHelper is assigned; in that case the
    // plain card drawing is used.
    if (revealHelper != null) {
      revealHelper.draw(canvas);
    } else {
      super.draw(canvas);
    }
  }

  public Drawable getCircularRevealOverlayDrawable() {
    return revealHelper.getCircularRevealOverlayDrawable();
  }

  @Override
  public int getCircularRevealScrimColor() {
    return revealHelper.getCircularRevealScrimColor();
  }

  @Override
  public CircularRevealWidget.RevealInfo getRevealInfo() {
    return revealHelper.getRevealInfo();
  }

  @Override
  public boolean isOpaque() {
    // Same guard as in draw: before the helper exists, the card's own opacity is reported.
    if (revealHelper != null) {
      return revealHelper.isOpaque();
    } else {
      return super.isOpaque();
    }
  }

  @Override
  public void setCircularRevealOverlayDrawable(Drawable drawable) {
    revealHelper.setCircularRevealOverlayDrawable(drawable);
  }

  @Override
  public void setCircularRevealScrimColor(int color) {
    revealHelper.setCircularRevealScrimColor(color);
  }

  @Override
  public void setRevealInfo(CircularRevealWidget.RevealInfo revealInfo) {
    revealHelper.setRevealInfo(revealInfo);
  }
}
