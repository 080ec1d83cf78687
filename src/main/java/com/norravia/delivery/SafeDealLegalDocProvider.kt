package com.norravia.delivery

import javax.inject.Inject
import pl.velvolin.application.TablicaApplication

/** Where the safe deal's legal documents lie, on the site that the app talks to. */
class SafeDealLegalDocProvider @Inject constructor() {

    val safetyPackageTermsAndConditionsUrl: String
        get() = TablicaApplication.getAppConfig().endpoints.host + "legal/safe-deal/safety-package/"
}
