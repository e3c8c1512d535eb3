/*
 * Resolves a themeOverlay style attribute and a theme attribute for a view, then wraps the context
 * so the view inflates with them.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.style.StyleAttr;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeUtils {
   // 16842752 is android.R.attr.theme
   public static final int[] THEME_ATTRS = new int[]{16842752, StyleAttr.theme};
   public static final int[] STYLE_ATTRS = new int[]{StyleAttr.themeOverlay};

   public static int getThemeStyleResId(Context context, AttributeSet attrs) {
      // When both the platform and app theme attributes are set, the platform one wins; 0 means
      // neither was found.
      TypedArray array = context.obtainStyledAttributes(attrs, THEME_ATTRS);
      int androidThemeId = array.getResourceId(0, 0);
      int themeId = array.getResourceId(1, 0);
      array.recycle();
      if (androidThemeId != 0) {
         themeId = androidThemeId;
      }

      return themeId;
   }

   public static int getStyleResId(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      // Looks for themeOverlay in the view attributes, then in the default style attribute and
      // resource, and returns 0 when it is absent.
      TypedArray array = context.obtainStyledAttributes(attrs, STYLE_ATTRS, defStyleAttr, defStyleRes);
      defStyleAttr = array.getResourceId(0, 0);
      array.recycle();
      return defStyleAttr;
   }

   public static Context wrapWithTheme(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      int overlayResId = getStyleResId(context, attrs, defStyleAttr, defStyleRes);
      boolean alreadyApplied = false;
      // Reusing a wrapper that already carries this overlay id keeps repeated calls from stacking
      // identical wrappers.
      if (context instanceof ContextThemeWrapper) {
         alreadyApplied = false;
         if (((ContextThemeWrapper)context).getThemeResId() == overlayResId) {
            alreadyApplied = true;
         }
      }

      if (overlayResId != 0 && !alreadyApplied) {
         ContextThemeWrapper themedContext = new ContextThemeWrapper(context, overlayResId);
         // The view's theme attribute is applied after the overlay with force true, so its values
         // override the overlay's.
         defStyleAttr = getThemeStyleResId(context, attrs);
         if (defStyleAttr != 0) {
            themedContext.getTheme().applyStyle(defStyleAttr, true);
         }

         return themedContext;
      } else {
         return context;
      }
   }
}
