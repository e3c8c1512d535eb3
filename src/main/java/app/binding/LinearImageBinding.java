/*
 * Binds a LinearLayout layout with four icons, two labels and two rows, giving callers typed
 * references to each. inflate builds LayoutIds.linearImage against the optional parent and
 * attaches it only on request. bind then resolves each child by ID and throws a
 * NullPointerException naming the first one missing. Unlike the other children, firstRow is not
 * looked up: it is the root view itself, so rootView and firstRow refer to the same LinearLayout.
 * All fields are final and assigned once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class LinearImageBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final ImageView firstIcon;

	@NonNull
	public final ImageView secondIcon;

	/**
	 * Same object as rootView, since bind passes the root for both.
	 */
	@NonNull
	public final LinearLayout firstRow;

	@NonNull
	public final TextView firstLabel;

	@NonNull
	public final ImageView thirdIcon;

	@NonNull
	public final TextView secondLabel;

	@NonNull
	public final LinearLayout secondRow;

	@NonNull
	public final ImageView fourthIcon;

	public LinearImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstIcon,
		@NonNull ImageView secondIcon, @NonNull LinearLayout firstRow, @NonNull TextView firstLabel,
		@NonNull ImageView thirdIcon, @NonNull TextView secondLabel,
		@NonNull LinearLayout secondRow, @NonNull ImageView fourthIcon) {
		this.rootView = rootView;
		this.firstIcon = firstIcon;
		this.secondIcon = secondIcon;
		this.firstRow = firstRow;
		this.firstLabel = firstLabel;
		this.thirdIcon = thirdIcon;
		this.secondLabel = secondLabel;
		this.secondRow = secondRow;
		this.fourthIcon = fourthIcon;
	}

	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LinearImageBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable android.view.ViewGroup parent, boolean attachToParent) {
		// attachToRoot stays false so inflate returns the new root. If attachToParent is true,
		// parent must be non-null or addView throws.
		android.view.View root = inflater.inflate(LayoutIds.linearImage, parent, false);
		if (attachToParent) parent.addView(root);
		return bind(root);
	}

	@NonNull
	public static LinearImageBinding bind(@NonNull android.view.View view) {
		ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(view, ViewIds.linearImageFirstIcon);
		if (firstIcon == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.linearImageFirstIcon));

		ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(view, ViewIds.linearImageSecondIcon);
		if (secondIcon == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.linearImageSecondIcon));

		// The root doubles as firstRow. A root that is not a LinearLayout fails here with
		// ClassCastException, after the two icon lookups have already passed.
		LinearLayout firstRow = (LinearLayout) view;

		TextView firstLabel = (TextView) ViewBindings.findChildViewById(view, ViewIds.linearImageFirstLabel);
		if (firstLabel == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.linearImageFirstLabel));

		ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(view, ViewIds.linearImageThirdIcon);
		if (thirdIcon == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.linearImageThirdIcon));

		TextView secondLabel = (TextView) ViewBindings.findChildViewById(view, ViewIds.linearImageSecondLabel);
		if (secondLabel == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.linearImageSecondLabel));

		// secondRow, unlike firstRow, is a separate child found by ID and must exist in the
		// layout.
		LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(view, ViewIds.linearImageSecondRow);
		if (secondRow == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.linearImageSecondRow));

		ImageView fourthIcon = (ImageView) ViewBindings.findChildViewById(view, ViewIds.linearImageFourthIcon);
		if (fourthIcon == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.linearImageFourthIcon));

		// The root is passed twice, once as rootView and once as firstRow, which is why the two
		// fields refer to the same view.
		return new LinearImageBinding(firstRow, firstIcon, secondIcon, firstRow, firstLabel, thirdIcon,
		                              secondLabel, secondRow, fourthIcon);
	}
}
