/*
 * A read-only delegate that builds a fragment's binding on first read and keeps it while the
 * fragment's view stays the same object.
 */
package com.nortavik.mods.extension

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The fragment's binding, made by bind from its current view and made again once the view is new.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val bind: (View) -> T
) : ReadOnlyProperty<Fragment, T> {
    private var view: View? = null
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val current = fragment.requireView()
        // Compares by identity, so a view rebuilt after a back-stack return gets a new binding;
        // requireView throws when the fragment has no view.
        if (current !== view) {
            binding = bind(current)
            view = current
        }
        return binding!!
    }
}
