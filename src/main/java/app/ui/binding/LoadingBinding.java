/*
 * Holds the loading layout's root, progress bar and message text for direct access.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import renvanix.skn.mncrft.R;

public final class LoadingBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ProgressBar progress;

  public final TextView message;

  public LoadingBinding(
      ConstraintLayout root, ProgressBar progress, TextView text, TextView message) {
    this.root = root;
    this.progress = progress;
    this.message = message;
  }

  /**
   * Looks up each view by id under root; findViewById returns null for any id missing from the
   * layout, and a root that is not a ConstraintLayout throws ClassCastException.
   */
  public static LoadingBinding bind(View root) {
    return new LoadingBinding((ConstraintLayout) root, root.findViewById(R.id.progress),
        root.findViewById(R.id.text), root.findViewById(R.id.message));
  }
}
