/*
 * Exposes FragmentAdBinding.bind as a function from an inflated view to its binding.
 */
package pl.velvolin.app.ad.fragment

import android.view.View
import pl.norravia.cee.databinding.FragmentAdBinding

internal object AdFragmentBind : (View) -> FragmentAdBinding {
    override fun invoke(view: View): FragmentAdBinding = FragmentAdBinding.bind(view)
}
