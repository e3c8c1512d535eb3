/*
 * Builds a checkable Material card that carries a smaller circular card, innerCard, as its only
 * added child. The card background setter is redirected to innerCard, while
 * setOuterCardBackgroundColor reaches the outer card. getCardBackgroundColor likewise reports the
 * inner card once it exists. updateCheckedIcon swaps between the checked and unchecked icons and,
 * when unchecked, picks a tint that contrasts with the inner color or comes from the theme.
 * refreshCheckedIcon starts the animation held in one layer of the current checked icon.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.elevation.SurfaceColors;
import app.ui.IconAnimator;
import app.ui.PageItemInfo;
import app.ui.ThemeColors;
import app.resources.DrawableIds;
import app.resources.ViewIds;
import app.style.StyleAttrs;
import com.google.android.material.card.MaterialCardView;

public class CheckableCardView extends MaterialCardView {
	public final MaterialCardView innerCard;

	public CheckableCardView(final Context context) {
		super(context);

		// Corner radius and content padding share the same 16dp size. The padding value is also
		// reused as the checked icon's margin.
		final int _radiusPixels = PageItemInfo.dpToPx(context, 16);
		final int padding = PageItemInfo.dpToPx(context, 16);
		// 48dp is used both for the checked icon and for the inner card's width and height, so the
		// two line up in size.
		final int checkedIconSize = PageItemInfo.dpToPx(context, 48);

		final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		// The 4dp gap goes on the trailing side: left in right-to-left layouts, right otherwise.
		if (PageItemInfo.isRtl(context)) {
			params.leftMargin = PageItemInfo.dpToPx(context, 4);
		} else {
			params.rightMargin = PageItemInfo.dpToPx(context, 4);
		}
		setLayoutParams(params);

		setContentPadding(padding, padding, padding, padding);
		setRadius(_radiusPixels);

		setCardElevation(0);

		setCardForegroundColor(null);
		// super is called directly because this class's override only forwards to innerCard. That
		// override does nothing here, since innerCard is not yet assigned.
		super.setCardBackgroundColor(SurfaceColors.SURFACE_1.getColor(context));

		// ripple color
		final int secOverlayColor = ThemeColors.INSTANCE.getSecondaryOverlayColor(context);
		setRippleColor(ColorStateList.valueOf(secOverlayColor));

		// set stroke
		setStrokeWidth(0);

		// checked icon
		setCheckable(true);
		// The card starts showing the unchecked icon with no tint. updateCheckedIcon replaces both
		// later.
		setCheckedIconResource(DrawableIds.iconUnchecked);
		setCheckedIconTint(null);
		setCheckedIconSize(checkedIconSize);
		setCheckedIconMargin(padding);

		// inner
		final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(checkedIconSize, checkedIconSize);
		innerCard = new MaterialCardView(context);
		innerCard.setLayoutParams(layoutParams);
		// Half the side length turns the square inner card into a circle. For example, a 48dp side
		// gets a 24dp radius.
		innerCard.setRadius(1f * checkedIconSize / 2);
		final int strokeWidthPixels = PageItemInfo.dpToPx(context, 1);
		innerCard.setStrokeWidth(strokeWidthPixels);
		final ThemeColors themeColors = ThemeColors.INSTANCE;
		int strokeColor = themeColors.resolveAttribute(context, StyleAttrs.strokeColorAttr);
		innerCard.setStrokeColor(strokeColor);
		// Only the outer card reacts to checking, so the inner card never shows its own checked
		// icon.
		innerCard.setCheckable(false);
		addView(innerCard);
	}

	/**
	 * Once innerCard exists, callers read the inner circle's color rather than the outer surface
	 * color.
	 */
	@Override
	public ColorStateList getCardBackgroundColor() {
		// innerCard is still null while the superclass constructor runs
		if (innerCard != null) {
			return innerCard.getCardBackgroundColor();
		}
		return super.getCardBackgroundColor();
	}

	/**
	 * A checked call only swaps the drawable and leaves the last tint in place. Only unchecked
	 * calls change the tint.
	 */
	public void updateCheckedIcon(boolean isChecked, boolean isCMyColorDark) {
		setCheckedIconResource(isChecked ? DrawableIds.iconChecked : DrawableIds.iconUnchecked);
		if (!isChecked && isCMyColorDark) {
			// This reads the inner card's color through the override above, so the tint contrasts
			// with the inner circle.
			final ColorStateList backgroundColor = getCardBackgroundColor();
			int defaultColor = backgroundColor.getDefaultColor();
			// A light background gets a black icon and a dark one a white icon. For example, a
			// near-white inner color yields BLACK.
			int iconTint = MaterialColors.isColorLight(defaultColor) ? android.graphics.Color.BLACK : android.graphics.Color.WHITE;
			ColorStateList stateList = ColorStateList.valueOf(iconTint);
			setCheckedIconTint(stateList);
		} else if (!isChecked) {
			final ThemeColors themeColors = ThemeColors.INSTANCE;
			// With isCMyColorDark false, the unchecked tint comes from the theme attribute rather
			// than from the inner color.
			int iconTint = themeColors.resolveAttribute(getContext(), StyleAttrs.iconTintAttr);
			setCheckedIconTint(ColorStateList.valueOf(iconTint));
		}
	}

	public void refreshCheckedIcon() {
		try {
			// A checked icon that is not a LayerDrawable throws here and is caught below, so the
			// method then does nothing. A null icon passes the cast and is skipped by the null
			// check.
			LayerDrawable checkedDrawable = ((LayerDrawable) getCheckedIcon());
			if (checkedDrawable != null) {
				// Only the layer with this id is animated. Other layers of the icon are left
				// alone.
				final Drawable drawable = checkedDrawable.findDrawableByLayerId(ViewIds.checkedIconLayer);
				IconAnimator.startDrawable(drawable);
			}
		} catch (final ClassCastException e) {
			// the checked icon is not a layer drawable, nothing to animate
		}
	}

	/**
	 * This override stops the outer card's background from being changed through the usual setter.
	 * Calls made before innerCard is assigned are dropped.
	 */
	@Override
	public void setCardBackgroundColor(int color) {
		if (innerCard != null) {
			innerCard.setCardBackgroundColor(color);
		}
	}

	/**
	 * This is the only public way left to recolor the outer card, because the override above
	 * forwards to innerCard.
	 */
	public void setOuterCardBackgroundColor(int color) {
		super.setCardBackgroundColor(color);
	}
}
