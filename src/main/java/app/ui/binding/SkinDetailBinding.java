package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import renvanix.skn.mncrft.R;

/**
 * View holder for the skin detail screen, keeping the image, icon, badge and two action buttons.
 */
public final class SkinDetailBinding implements ViewBinding {
  public final AppCompatImageView image;

  public final AppCompatImageView icon;

  public final AppCompatImageView badge;

  public final com.google.android.material.button.MaterialButton positiveButton;

  public final com.google.android.material.button.MaterialButton negativeButton;

  /**
   * Arguments come in layout order, not field order, so the buttons are passed before icon and
   * badge.
   */
  public SkinDetailBinding(
      androidx.core.widget.NestedScrollView root,
      AppCompatImageView image,
      ConstraintLayout skinActions,
      MaterialButton positiveButton,
      MaterialButton negativeButton,
      AppCompatImageView icon,
      AppCompatImageView badge,
      MaterialCardView card) {
    this.image = image;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.icon = icon;
    this.badge = badge;
  }

  public static SkinDetailBinding bind(View root) {
    return new SkinDetailBinding((NestedScrollView) root, root.findViewById(R.id.image),
        root.findViewById(R.id.skinActions), root.findViewById(R.id.positiveButton),
        root.findViewById(R.id.negativeButton), root.findViewById(R.id.icon), root.findViewById(R.id.badge),
        root.findViewById(R.id.card));
  }
}
