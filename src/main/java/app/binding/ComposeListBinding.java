/*
 * Wraps the list layout: a CoordinatorLayout root holding two ComposeView children. inflate always
 * inflates the layout detached, adds the root to the parent only when asked, then passes it to
 * bind. bind looks up each child by id and throws on the first one it cannot find, so a binding it
 * returns never holds a null view.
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

public final class ComposeListBinding {
   public final ComposeView composeFirst;

   public final ComposeView composeSecond;

   public final CoordinatorLayout rootView;

   public ComposeListBinding(CoordinatorLayout rootView, ComposeView composeFirst,
       ComposeView composeSecond) {
     this.rootView = rootView;
     this.composeFirst = composeFirst;
     this.composeSecond = composeSecond;
   }

   public CoordinatorLayout getRoot() {
     return rootView;
   }

   public static ComposeListBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // Inflating with false and adding the view by hand makes inflate return the layout root
     // itself, which is what bind needs. When attachToParent is true, parent must not be null.
     View root = inflater.inflate(LayoutIds.layout_compose_list, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   public static ComposeListBinding bind(View rootView) {
     int id;
     // Each failed lookup breaks out of this labelled block to one shared error path. At that
     // point id still holds the id that was missing.
     missingId: {
       id = ViewIds.listFirst;
       ComposeView composeFirst = ViewBindings.findChildViewById(rootView, id);
       if (composeFirst == null) {
         break missingId;
       }

       id = ViewIds.listSecond;
       ComposeView composeSecond = ViewBindings.findChildViewById(rootView, id);
       if (composeSecond == null) {
         break missingId;
       }

       // The cast requires the layout root to be a CoordinatorLayout, or it throws
       // ClassCastException.
       return new ComposeListBinding((CoordinatorLayout) rootView, composeFirst, composeSecond);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
