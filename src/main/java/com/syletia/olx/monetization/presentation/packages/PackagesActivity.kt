/*
 * Hosts the packages screen after a login check. With no ad id in the intent, it shows
 * PackagesFragment. With an ad id, it shows a VasesFragment for that ad in the "promote" flow.
 */
package com.syletia.olx.monetization.presentation.packages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.norravia.actions.Actions
import com.norravia.actions.IntentActions
import com.syletia.olx.monetization.R
import com.syletia.olx.monetization.presentation.promote.VasesFragment
import dagger.hilt.android.AndroidEntryPoint
import pl.velvolin.helpers.managers.UserManager

/**
 * The paid packages: the user's own, and the packages on offer. Opened for an ad (from my ads'
 * promote), it offers the ad's promotions instead.
 */
@AndroidEntryPoint
class PackagesActivity : Hilt_PackagesActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!UserManager.isLoggedIn()) {
            startActivity(Actions.openLogin(this))
            finish()
            return
        }
        setContentView(R.layout.monetization_packages_activity)
        // This runs only on first creation; after recreation the fragment manager restores the
        // fragment, so adding it again would duplicate it.
        if (savedInstanceState == null) {
            // 0 stands for "no ad", because intent() stores 0 for a null adId; this turns it back
            // into null.
            val adId = intent.getIntExtra(EXTRA_AD_ID, 0).takeIf { it != 0 }
            // The ad's fragment goes into composableContent, and the package list goes into
            // content.
            supportFragmentManager.beginTransaction()
                .replace(
                    if (adId == null) R.id.content else R.id.composableContent,
                    adId?.let { VasesFragment.newInstance(it, null, null, false, vasFlow = "promote") } ?: PackagesFragment()
                )
                .commit()
        }
    }

    companion object {
        const val EXTRA_AD_ID = "ad_id"

        /**
         * An implicit intent by action, limited to this app's own package.
         */
        fun intent(context: Context, adId: Int? = null): Intent =
            Intent(IntentActions.INTENT_ACTION_PACKAGES).setPackage(context.packageName).putExtra(EXTRA_AD_ID, adId ?: 0)
    }
}
