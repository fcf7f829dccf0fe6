package app.ui.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View holder for the loading screen: root, progress bar and message text.
 */
public final class LoadingBinding implements g.w.a {
  public final ConstraintLayout root;

  public final ProgressBar progress;

  public final TextView message;

  public LoadingBinding(
      ConstraintLayout root, ProgressBar progress, TextView text, TextView message) {
    this.root = root;
    this.progress = progress;
    this.message = message;
  }
}
