/*
 * Binds the star layout, exposing a static icon and a Lottie animation view both as public fields
 * and through getters. inflate creates the layout from LayoutIds.constraintLottie and delegates to
 * bind. bind resolves both children by ID, throws a NullPointerException naming the first one
 * missing, and casts the root to ConstraintLayout. The getters return the same objects as the
 * lottieStarIcon and lottieStar fields, so either access path reaches the same view.
 */
package app.binding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ConstraintLottieBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView lottieStarIcon;

    @NonNull
    public final LottieAnimationView lottieStar;

    public ConstraintLottieBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView lottieStarIcon, @NonNull LottieAnimationView lottieStar) {
        this.rootView = rootView;
        this.lottieStarIcon = lottieStarIcon;
        this.lottieStar = lottieStar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The static icon (the drawer reads it as iconView). */
    @NonNull
    public AppCompatImageView getIconView() {
        return lottieStarIcon;
    }

    /** The Lottie animation (the drawer reads it as animationView). */
    @NonNull
    public LottieAnimationView getAnimationView() {
        return lottieStar;
    }

    @NonNull
    public static ConstraintLottieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here because attachToRoot is false. The root is
        // added to the parent afterwards when attachToParent is true, which then requires a
        // non-null parent.
        android.view.View root = inflater.inflate(LayoutIds.constraintLottie, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ConstraintLottieBinding bind(@NonNull android.view.View view) {
        // Both lookups must succeed before the constructor runs, so a returned binding never holds
        // null views.
        AppCompatImageView lottieStarIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, ViewIds.constraintLottieIcon);
        if (lottieStarIcon == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.constraintLottieIcon));

        LottieAnimationView lottieStar = (LottieAnimationView) ViewBindings.findChildViewById(view, ViewIds.constraintLottieAnimation);
        if (lottieStar == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.constraintLottieAnimation));

        return new ConstraintLottieBinding((ConstraintLayout) view, lottieStarIcon, lottieStar);
    }
}
