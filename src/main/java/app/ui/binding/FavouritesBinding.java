/*
 * Keeps the favourites screen's root layout, panel, footer, title and subtitle views for direct
 * access.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class FavouritesBinding implements ViewBinding {
  public final androidx.coordinatorlayout.widget.CoordinatorLayout root;

  public final LinearLayout panel;

  public final LinearLayout footer;

  public final TextView title;

  public final TextView subtitle;

  /**
   * Arguments follow layout order, not field order, so footer is passed between title and
   * subtitle.
   */
  public FavouritesBinding(
      androidx.coordinatorlayout.widget.CoordinatorLayout root,
      FrameLayout backdrop,
      LinearLayout panel,
      TextView title,
      LinearLayout footer,
      TextView subtitle,
      LinearLayout content) {
    this.root = root;
    this.panel = panel;
    this.title = title;
    this.footer = footer;
    this.subtitle = subtitle;
  }
}
