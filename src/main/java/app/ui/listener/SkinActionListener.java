package app.ui.listener;

import renvanix.skn.mncrft.ui.adapters.Skin;

/**
 * Callback from the skin UI: onSkinClick for a tapped row, onFavButtonClick for its favourite
 * button.
 */
public interface SkinActionListener {

    void onFavButtonClick(Skin skin);

    void onSkinClick(Skin skin);

}
