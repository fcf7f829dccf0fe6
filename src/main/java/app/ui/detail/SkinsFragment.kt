/*
 * Shows the full skin catalogue and lets the user mark or unmark each skin as a favourite. The
 * adapter tracks favourite state as integer tokens, each one a skin's hashCode(). A toggle writes
 * to the database, updates that token list and redraws the one row. When the view is created,
 * tokens are read from the database and posted to an activity-scoped SkinsViewModel, whose
 * observer copies them into the adapter and redraws every row.
 */
package app.ui.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.data.db.FavouriteEntity
import app.ui.adapter.SkinAdapter
import app.ui.listener.SkinActionListener
import com.nortavik.mods.extension.FragmentViewBindingDelegate
import renvanix.skn.mncrft.R
import renvanix.skn.mncrft.SkinsApp
import app.ui.binding.SkinListBinding
import renvanix.skn.mncrft.ui.activities.MainActivity
import renvanix.skn.mncrft.ui.adapters.Skin
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SkinsFragment : Fragment(R.layout.fragment_skins), SkinActionListener {
    private val binding by FragmentViewBindingDelegate(this, SkinListBinding::bind)

    private val adapterLazy = lazy { SkinAdapter(requireContext(), this) }
    private val adapter by adapterLazy

    /**
     * This is assigned in onViewCreated from the activity's ViewModelProvider, so any fragment of
     * the same activity gets the same instance.
     */
    private lateinit var skinsViewModel: SkinsViewModel

    private var skins: ArrayList<Skin> = arrayListOf()

    override fun onDetach() {
        super.onDetach()
    }

    override fun onSkinClick(item: Skin) {
        (requireActivity() as MainActivity).changeTo(MainActivity.Screen.DETAIL, item).show()
    }

    override fun onFavButtonClick(item: Skin) {
        // Membership picks the direction of the toggle. For example, with tokens [42], a skin
        // whose hash is 42 is deleted and any other skin is inserted.
        if (adapter.favouriteTokens.contains(item.hashCode())) {
            lifecycleScope.launch {
                SkinsApp.getFavouritesDB().favouritesDao().deleteByToken(item.hashCode())

                // In this branch the token is removed and the row redrawn only after the delete
                // has finished inside the coroutine.
                adapter.favouriteTokens.remove(item.hashCode())

                val index = adapter.skins.indexOf(item)
                adapter.notifyItemChanged(index)
            }
        } else {
            lifecycleScope.launch {
                // The new row stores the token, the current time in milliseconds and the skin
                // itself.
                SkinsApp.getFavouritesDB().favouritesDao()
                    .insert(FavouriteEntity(null, item.hashCode(), System.currentTimeMillis(), item))
            }

            // Unlike the delete branch, the token is added and the row redrawn right away, without
            // waiting for the insert.
            adapter.favouriteTokens.add(item.hashCode())

            val index = adapter.skins.indexOf(item)
            adapter.notifyItemChanged(index)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        skinsViewModel = ViewModelProvider(requireActivity()).get(SkinsViewModel::class.java)
        // Takes the posted tokens and redraws every row.
        skinsViewModel.favouriteTokens.observe(viewLifecycleOwner) { tokens ->
            adapter.favouriteTokens = tokens
            adapter.notifyDataSetChanged()
        }

        binding.list.adapter = adapter
        // GlobalScope.launch uses the default dispatcher and runs off the main thread, which is
        // why the tokens are handed over with postValue.
        GlobalScope.launch {
            val favs = SkinsApp.getFavouritesDB().favouritesDao().getAll()
            skinsViewModel.mutableFavouriteTokens.postValue(favs.map { it.token } as ArrayList)
        }


        // The catalogue is shown at once. Favourite marks appear later, when the observer receives
        // the loaded tokens.
        skins = SkinsApp.skins

        adapter.setSkins(skins)
    }
}
