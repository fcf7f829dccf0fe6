/*
 * Routes clicks on a skin list item to the adapter's listener, with type 0 reporting a skin click
 * and type 1 a favourite toggle. The owner and skin are held as Object and cast on each click.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import app.ui.adapter.SkinAdapter;

import renvanix.skn.mncrft.ui.adapters.Skin;

public final class SkinClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object skin;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ((SkinAdapter) this.owner).listener.onSkinClick((Skin) this.skin);
                break;
            }
            case 1: {
                // Only the favourite button gives haptic feedback, and it fires before the callback.
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                ((SkinAdapter) this.owner).listener.onFavButtonClick((Skin) this.skin);
                break;
            }
            default: {
                throw null;
            }
        }
    }

    /**
     * The type is not validated here, so any value other than 0 or 1 throws NullPointerException
     * only when the view is clicked.
     */
    public SkinClickListener(int type, Object owner, Object skin) {
        this.type = type;
        this.owner = owner;
        this.skin = skin;
    }
}
