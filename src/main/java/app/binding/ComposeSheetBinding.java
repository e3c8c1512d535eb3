/*
 * Wraps the sheet layout: a CoordinatorLayout root with two ComposeView children. inflate never
 * lets the inflater attach the view. It adds the root to parent itself when attachToParent is set,
 * and then delegates to bind. bind resolves sheetFirst and then sheetSecond, and stops at the
 * first id that is absent. The exception names that id's resource name, so a returned binding
 * always has both views.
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

public final class ComposeSheetBinding {
   public final ComposeView composeFirst;

   public final ComposeView composeSecond;

   public final CoordinatorLayout rootView;

   public ComposeSheetBinding(CoordinatorLayout rootView, ComposeView composeFirst,
       ComposeView composeSecond) {
     this.rootView = rootView;
     this.composeFirst = composeFirst;
     this.composeSecond = composeSecond;
   }

   public CoordinatorLayout getRoot() {
     return rootView;
   }

   public static ComposeSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // The root is inflated unattached so this call returns the root view and not the parent. A
     // null parent combined with attachToParent true fails at addView.
     View root = inflater.inflate(LayoutIds.layout_compose_sheet, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   public static ComposeSheetBinding bind(View rootView) {
     int id;
     // Breaking out of this block skips the return and leaves id set to the lookup that failed.
     missingId: {
       id = ViewIds.sheetFirst;
       ComposeView composeFirst = ViewBindings.findChildViewById(rootView, id);
       if (composeFirst == null) {
         break missingId;
       }

       id = ViewIds.sheetSecond;
       ComposeView composeSecond = ViewBindings.findChildViewById(rootView, id);
       if (composeSecond == null) {
         break missingId;
       }

       // Works only if the sheet layout's root is a CoordinatorLayout.
       return new ComposeSheetBinding((CoordinatorLayout) rootView, composeFirst, composeSecond);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
