package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder exposing only the RecyclerView that lists favourites.
 */
public final class FavouritesListBinding implements g.w.a {
  public final androidx.recyclerview.widget.RecyclerView list;

  public FavouritesListBinding(ConstraintLayout root, RecyclerView list) {
    this.list = list;
  }
}
