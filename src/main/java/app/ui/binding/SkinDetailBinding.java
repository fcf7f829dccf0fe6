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
 * View holder for the skin detail screen, keeping the image, the favourite and back icons and the
 * two export buttons.
 */
public final class SkinDetailBinding implements ViewBinding {
  public final AppCompatImageView image;

  public final AppCompatImageView fav;

  public final AppCompatImageView back;

  public final com.google.android.material.button.MaterialButton export;

  public final com.google.android.material.button.MaterialButton exportgallery;

  /**
   * Arguments come in layout order, not field order, so the buttons are passed before fav and
   * back.
   */
  public SkinDetailBinding(
      androidx.core.widget.NestedScrollView root,
      AppCompatImageView image,
      ConstraintLayout skinActions,
      MaterialButton export,
      MaterialButton exportgallery,
      AppCompatImageView fav,
      AppCompatImageView back,
      MaterialCardView card) {
    this.image = image;
    this.export = export;
    this.exportgallery = exportgallery;
    this.fav = fav;
    this.back = back;
  }

  public static SkinDetailBinding bind(View root) {
    return new SkinDetailBinding((NestedScrollView) root, root.findViewById(R.id.image),
        root.findViewById(R.id.skinActions), root.findViewById(R.id.export),
        root.findViewById(R.id.exportgallery), root.findViewById(R.id.fav), root.findViewById(R.id.back),
        root.findViewById(R.id.card));
  }
}
