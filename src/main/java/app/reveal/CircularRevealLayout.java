package app.reveal;

import ah.c_2;
import ah.d_2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Layout that hands its drawing, opacity and reveal state to a circular reveal helper.
 */
public class CircularRevealLayout extends wg.a_2 implements d_2 {

  public final c_2 revealHelper = new c_2(this);

  public CircularRevealLayout(Context context) {
    this(context, null);
  }

  public CircularRevealLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void a() {
    // Each override here only forwards to revealHelper.
    revealHelper.a();
  }

  @Override
  public void b() {
    revealHelper.b();
  }

  // Draws through the parent implementation, bypassing the reveal helper.
  @Override
  public void c(Canvas canvas) {
    super.draw(canvas);
  }

  // Reports the parent's opacity, bypassing the reveal helper.
  @Override
  public boolean d() {
    return super.isOpaque();
  }

  @Override
  public void draw(Canvas canvas) {
    // The field is still null while the superclass constructor runs, so a draw during construction
    // falls back to the parent's drawing.
    if (revealHelper != null) {
      revealHelper.c(canvas);
    } else {
      super.draw(canvas);
    }
  }

  public Drawable getCircularRevealOverlayDrawable() {
    return revealHelper.e();
  }

  @Override
  public int getCircularRevealScrimColor() {
    return revealHelper.f();
  }

  @Override
  public d_2.e_2 getRevealInfo() {
    return revealHelper.h();
  }

  @Override
  public boolean isOpaque() {
    // This null check covers the same case as draw: the superclass constructor may ask for opacity
    // before revealHelper is assigned.
    if (revealHelper != null) {
      return revealHelper.j();
    } else {
      return super.isOpaque();
    }
  }

  @Override
  public void setCircularRevealOverlayDrawable(Drawable drawable) {
    revealHelper.k(drawable);
  }

  @Override
  public void setCircularRevealScrimColor(int color) {
    revealHelper.l(color);
  }

  @Override
  public void setRevealInfo(d_2.e_2 revealInfo) {
    revealHelper.m(revealInfo);
  }
}
