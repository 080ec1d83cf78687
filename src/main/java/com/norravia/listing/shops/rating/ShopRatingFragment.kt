/*
 * Shows the ratings the shop's owner received, using the injected RatingComposablesFactory, inside
 * a ComposeView under the app theme. The owner UUID comes from the arguments that newInstance
 * sets.
 */
package com.norravia.listing.shops.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.norravia.design.core.compose.withOlxTheme
import com.norravia.listing.shops.di.Constants
import com.norravia.sellerreputation.RatingComposablesFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The ratings that the shop's owner received. */
@AndroidEntryPoint
class ShopRatingFragment : Hilt_ShopRatingFragment() {

    @Inject
    lateinit var ratingComposablesFactory: RatingComposablesFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // requireArguments throws when no arguments were set, and requireNotNull throws when
            // OWNER_UUID is absent, so the fragment must be made through newInstance.
            val ownerUUID = requireNotNull(requireArguments().getString(Constants.OWNER_UUID))
            withOlxTheme { ratingComposablesFactory.GetSellerReceivedRatings(ownerUUID) }
        }

    companion object {
        fun newInstance(ownerUUID: String) = ShopRatingFragment().apply {
            arguments = bundleOf(Constants.OWNER_UUID to ownerUUID)
        }
    }
}
