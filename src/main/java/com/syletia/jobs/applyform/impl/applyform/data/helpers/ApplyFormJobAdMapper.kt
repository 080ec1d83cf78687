package com.syletia.jobs.applyform.impl.applyform.data.helpers

import com.norravia.common.data.openapi.Ad
import com.syletia.jobs.applyform.impl.applyform.domain.model.ApplyFormJobAd
import javax.inject.Inject

/** The job ad as the apply form shows it: its title, the employer, the city. */
class ApplyFormJobAdMapper @Inject constructor() {
    fun map(ad: Ad): ApplyFormJobAd =
        ApplyFormJobAd(id = ad.id, title = ad.title, companyName = ad.user.name, city = ad.location.city?.name)
}
