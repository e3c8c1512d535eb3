/*
 * Binds the single-compose layout: a CoordinatorLayout root with one ComposeView. inflate inflates
 * unattached, adds the root to parent only when asked, and then binds. bind throws if the
 * ComposeView is absent, so a binding it returns never holds a null view.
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

public final class SingleComposeBinding {
   public final ComposeView compose;

   public final CoordinatorLayout rootView;

   public SingleComposeBinding(CoordinatorLayout rootView, ComposeView compose) {
     this.rootView = rootView;
     this.compose = compose;
   }

   public CoordinatorLayout getRoot() {
     return rootView;
   }

   public static SingleComposeBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // Passing false keeps the returned view the layout root. attachToParent true requires a
     // non-null parent.
     View root = inflater.inflate(LayoutIds.layout_single_compose, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   public static SingleComposeBinding bind(View rootView) {
     // With only one required child there is no labelled block. The missing-view error is raised
     // inline.
     ComposeView compose = ViewBindings.findChildViewById(rootView, ViewIds.compose);
     if (compose == null) {
       String missingId = rootView.getResources().getResourceName(ViewIds.compose);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }

     // Requires the layout root to be a CoordinatorLayout.
     return new SingleComposeBinding((CoordinatorLayout) rootView, compose);
   }
}
