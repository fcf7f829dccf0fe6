/*
 * Hosts the app's screens as fragments in one container. onCreate wires the favourites button and
 * adds the skins list only on a fresh start, because a restored activity gets its fragments back
 * from saved state. changeTo builds the next fragment with its arguments. ScreenChange.show then
 * swaps it in and records the swap on the back stack, so back returns to the previous screen.
 */
package renvanix.skn.mncrft.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.ui.detail.DetailFragment;
import app.ui.detail.FavouritesFragment;
import app.ui.detail.SkinsFragment;

import renvanix.skn.mncrft.R;
import renvanix.skn.mncrft.ui.adapters.Skin;

/**
 * The host screen: the skins list first, its button opens the favourites,
 * changeTo(Screen.DETAIL, skin) the detail; back returns.
 */
public final class MainActivity extends AppCompatActivity {

    /**
     * changeTo treats every value other than DETAIL as FAVOURITES.
     */
    public enum Screen { FAVOURITES, DETAIL }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host);
        findViewById(R.id.favourites).setOnClickListener(view -> changeTo(Screen.FAVOURITES, null).show());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new SkinsFragment()).commit();
        }
    }

    /** The screen to show; the skin goes to the detail under "item". */
    public ScreenChange changeTo(Screen screen, Skin skin) {
        Fragment fragment = screen == Screen.DETAIL ? new DetailFragment() : new FavouritesFragment();
        Bundle args = new Bundle();
        // The skin is stored even when it is null, as it is from the favourites button, so the new
        // fragment always finds an "item" key.
        args.putParcelable("item", skin);
        fragment.setArguments(args);
        return new ScreenChange(fragment);
    }

    public final class ScreenChange {
        private final Fragment fragment;

        ScreenChange(Fragment fragment) {
            this.fragment = fragment;
        }

        /** Shows the screen on top of the current one. */
        public void show() {
            // replace takes out the current fragment, and addToBackStack(null) lets back undo this
            // swap and restore that fragment.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
        }
    }
}
