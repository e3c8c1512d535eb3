/*
 * Binds the scroll strip layout: a LinearLayout root holding a header LinearLayout, a
 * HorizontalScrollView and an ImageView. Both inflate overloads end in bind. The one-argument form
 * inflates with no parent and no attaching. bind resolves the three children in a fixed order:
 * header, scroll view, icon. It throws on the first id that is absent, naming its resource, so
 * callers either get all three views or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ScrollStripBinding {
   public final ImageView iconView;

   public final LinearLayout headerLayout;

   public final LinearLayout rootView;

   public final HorizontalScrollView scrollView;

   public ScrollStripBinding(LinearLayout rootView, LinearLayout headerLayout,
       HorizontalScrollView scrollView, ImageView iconView) {
     this.rootView = rootView;
     this.headerLayout = headerLayout;
     this.scrollView = scrollView;
     this.iconView = iconView;
   }

   public LinearLayout getRoot() {
     return rootView;
   }

   public static ScrollStripBinding inflate(LayoutInflater inflater) {
     // With a null parent the inflated root carries no parent-supplied layout params until it is
     // added somewhere.
     return inflate(inflater, null, false);
   }

   public static ScrollStripBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // Inflated detached so the returned view is the strip root. With attachToParent true the
     // caller must pass a non-null parent.
     View root = inflater.inflate(LayoutIds.layout_scroll_strip, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   public static ScrollStripBinding bind(View rootView) {
     int id;
     // Each break leaves id pointing at the missing child, which the error path below turns into a
     // resource name.
     missingId: {
       id = ViewIds.headerLayout;
       LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
       if (headerLayout == null) {
         break missingId;
       }

       id = ViewIds.scrollView;
       HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
       if (scrollView == null) {
         break missingId;
       }

       id = ViewIds.iconView;
       ImageView iconView = ViewBindings.findChildViewById(rootView, id);
       if (iconView == null) {
         break missingId;
       }

       // The root must be a LinearLayout, or this cast throws ClassCastException.
       return new ScrollStripBinding((LinearLayout) rootView, headerLayout, scrollView, iconView);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
