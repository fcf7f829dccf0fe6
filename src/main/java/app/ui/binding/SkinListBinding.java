/*
 * Holds the RecyclerView of the skin list layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import renvanix.skn.mncrft.R;

public final class SkinListBinding implements ViewBinding {
  public final androidx.recyclerview.widget.RecyclerView list;

  public SkinListBinding(
      androidx.constraintlayout.widget.ConstraintLayout root, RecyclerView list) {
    this.list = list;
  }

  /**
   * Requires root to be a ConstraintLayout, otherwise it throws ClassCastException; list is null
   * when no view under root has R.id.list.
   */
  public static SkinListBinding bind(View root) {
    return new SkinListBinding((ConstraintLayout) root, root.findViewById(R.id.list));
  }
}
