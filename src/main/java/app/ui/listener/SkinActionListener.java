package app.ui.listener;

import renvanix.skn.mncrft.ui.adapters.Skin;

/**
 * Callback from the skin UI for picking or deleting a skin.
 */
public interface SkinActionListener {

    void onSkinSelected(Skin skin);

    void onSkinDeleted(Skin skin);

}
