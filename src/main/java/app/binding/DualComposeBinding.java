/*
 * Binds the dual layout's CoordinatorLayout root to a top and a bottom ComposeView. inflate
 * inflates detached, optionally appends the root to parent, and always finishes through bind. bind
 * looks for composeTop first and composeBottom second, and throws NullPointerException for the
 * first one missing. It never builds a partially filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class DualComposeBinding {
   public final ComposeView composeBottom;

   public final ComposeView composeTop;

   public final CoordinatorLayout rootView;

   /**
    * Arguments come top then bottom, unlike the order the fields are declared in.
    */
   public DualComposeBinding(CoordinatorLayout rootView, ComposeView composeTop,
       ComposeView composeBottom) {
     this.rootView = rootView;
     this.composeTop = composeTop;
     this.composeBottom = composeBottom;
   }

   public CoordinatorLayout getRoot() {
     return rootView;
   }

   public static DualComposeBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // With attachToParent true the root is added to parent after inflation, so parent cannot be
     // null then.
     View root = inflater.inflate(LayoutIds.layout_dual_compose, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   public static DualComposeBinding bind(View rootView) {
     int id;
     // A failed lookup jumps past the return with id naming the view that was not found.
     missingId: {
       id = ViewIds.composeTop;
       ComposeView composeTop = ViewBindings.findChildViewById(rootView, id);
       if (composeTop == null) {
         break missingId;
       }

       id = ViewIds.composeBottom;
       ComposeView composeBottom = ViewBindings.findChildViewById(rootView, id);
       if (composeBottom == null) {
         break missingId;
       }

       // Casting assumes the dual layout's root is a CoordinatorLayout.
       return new DualComposeBinding((CoordinatorLayout) rootView, composeTop, composeBottom);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
