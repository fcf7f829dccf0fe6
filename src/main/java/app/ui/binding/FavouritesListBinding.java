/*
 * Holds the RecyclerView of the favourites list layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import renvanix.skn.mncrft.R;

public final class FavouritesListBinding implements ViewBinding {
  public final androidx.recyclerview.widget.RecyclerView list;

  public FavouritesListBinding(ConstraintLayout root, RecyclerView list) {
    this.list = list;
  }

  /**
   * Throws ClassCastException if root is not a ConstraintLayout; list is null when no view under
   * root has R.id.list.
   */
  public static FavouritesListBinding bind(View root) {
    return new FavouritesListBinding((ConstraintLayout) root, root.findViewById(R.id.list));
  }
}
