package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder exposing only the RecyclerView that lists skins.
 */
public final class SkinListBinding implements g.w.a {
  public final androidx.recyclerview.widget.RecyclerView list;

  public SkinListBinding(
      androidx.constraintlayout.widget.ConstraintLayout root, RecyclerView list) {
    this.list = list;
  }
}
