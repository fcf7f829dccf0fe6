/*
 * Favourite tokens in LiveData: mutableFavouriteTokens is set, favouriteTokens observed; they are
 * one object, whose value is null until first set.
 */
package app.ui.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The stored favourite tokens, shared by the host activity's fragments. */
class SkinsViewModel : ViewModel() {
    val mutableFavouriteTokens = MutableLiveData<ArrayList<Int>>()
    val favouriteTokens: LiveData<ArrayList<Int>> = mutableFavouriteTokens
}
