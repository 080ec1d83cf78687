package com.syletia.olx.posting.mappers

import com.syletia.olx.posting.OfferPosting
import com.syletia.olx.posting.PARAM_PREFIX
import com.syletia.posting.models.i2.adding.Adding
import com.syletia.posting.models.v1.PostingUser

/**
 * The form of [ad] (empty for a new ad), with the user's name, e-mail, city and phone (not
 * the phone where [shouldNotPrefillPhone]) where the ad gives none.
 */
fun v1GetAdToI2(user: PostingUser?, ad: OfferPosting, shouldNotPrefillPhone: Boolean, maxPhotos: Int): Adding {
    val fields = ad.fields.orEmpty()
    return Adding(
        adId = ad.id,
        title = fields["title"].orEmpty(),
        description = fields["description"].orEmpty(),
        categoryId = ad.categoryId ?: fields["category_id"],
        cityId = fields["city_id"] ?: user?.cityId,
        cityName = fields["city_name"] ?: user?.cityName,
        params = fields.filterKeys { it.startsWith(PARAM_PREFIX) }.mapKeys { it.key.removePrefix(PARAM_PREFIX) },
        personName = fields["person"] ?: user?.name,
        phone = fields["phone"] ?: user?.phone?.takeUnless { shouldNotPrefillPhone },
        email = user?.email,
        photos = fields["photos"]?.split(",")?.filter { it.isNotEmpty() }.orEmpty().take(maxPhotos),
        maxPhotos = maxPhotos,
    )
}
