/*
 * Supplies the fragment's isUserDifferentThanSeller result. Each call asks the fragment again,
 * with no cached value.
 */
package pl.velvolin.app.ad.fragment

import com.norravia.delivery.ad.IsUserDifferentThanSeller

internal class DeliveryDifferentSellerProvider(private val fragment: AdFragment) : () -> IsUserDifferentThanSeller {
    override fun invoke(): IsUserDifferentThanSeller {
        return fragment.isUserDifferentThanSeller()
    }
}
