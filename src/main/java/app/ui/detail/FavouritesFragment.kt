/*
 * Shows the saved favourite skins in a list and lets the user open one or remove it. onViewCreated
 * attaches the adapter, then loads every favourite row from the database in a coroutine and fills
 * the adapter with both the token list and the skins. Removing a favourite deletes its row by the
 * skin's hashCode() and takes the item out of the adapter at once.
 */
package app.ui.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.adapter.SkinAdapter
import app.ui.listener.SkinActionListener
import com.nortavik.mods.extension.FragmentViewBindingDelegate
import renvanix.skn.mncrft.R
import renvanix.skn.mncrft.SkinsApp
import app.ui.binding.FavouritesListBinding
import renvanix.skn.mncrft.ui.activities.MainActivity
import renvanix.skn.mncrft.ui.adapters.Skin
import kotlinx.coroutines.launch

class FavouritesFragment : Fragment(R.layout.fragment_favourites), SkinActionListener {

    private val binding by FragmentViewBindingDelegate(this, FavouritesListBinding::bind)

    /**
     * The adapter is built on first access, in onViewCreated, because requireContext() throws
     * before the fragment is attached.
     */
    private val adapterLazy = lazy { SkinAdapter(requireContext(), this) }
    private val adapter by adapterLazy

    override fun onDetach() {
        super.onDetach()
    }

    override fun onSkinClick(item: Skin) {
        (requireActivity() as MainActivity).changeTo(MainActivity.Screen.DETAIL, item).show()
    }

    override fun onFavButtonClick(item: Skin) {
        lifecycleScope.launch {
            SkinsApp.getFavouritesDB().favouritesDao().deleteByToken(item.hashCode())
        }
        // The token and the list entry are both dropped right away, while the database delete runs
        // on in the coroutine.
        adapter.favouriteTokens.remove(item.hashCode())
        val index = adapter.skins.indexOf(item)

        adapter.skins.removeAt(index)
        adapter.notifyItemRemoved(index)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.list.adapter = adapter
        lifecycleScope.launch {
            val favs = SkinsApp.getFavouritesDB().favouritesDao().getAll()

            // Each token is the hashCode() of a stored skin, the same key that onFavButtonClick
            // deletes by.
            adapter.favouriteTokens = favs.map { it.skin.hashCode() } as ArrayList

            adapter.setSkins(favs.map { it.skin })
        }
    }
}
