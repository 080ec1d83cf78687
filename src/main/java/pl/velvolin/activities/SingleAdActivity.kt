/*
 * Hosts AdFragment for the ad id in the intent, passing on the own-ad flag and the campaign and
 * deep-link sources. The fragment is added only on first creation, because the fragment manager
 * restores it after recreation. When KEY_BACK_TO_MAIN_ACTIVITY is set, back is taken over to open
 * the homepage with the task cleared.
 */
package pl.velvolin.activities

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.norravia.actions.Actions
import com.norravia.actions.KeyCodes
import dagger.hilt.android.AndroidEntryPoint
import pl.norravia.cee.R
import pl.velvolin.app.ad.fragment.AdFragment

/**
 * The ad page of one ad, by its id. Opened with nothing of the app's behind it (from a
 * notification or a link), going back leads to the homepage.
 */
@AndroidEntryPoint
class SingleAdActivity : Hilt_SingleAdActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_ad)
        if (savedInstanceState == null) {
            // requireNotNull throws IllegalArgumentException when the intent has no ad id, so
            // callers must always supply one.
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.adContainer,
                    AdFragment.newInstance(
                        requireNotNull(intent.getStringExtra(KeyCodes.KEY_AD_ID)),
                        intent.getBooleanExtra(KeyCodes.KEY_MY_OWN, false),
                        intent.getStringExtra(Actions.EXTRA_CAMPAIGN_SOURCE),
                        intent.getStringExtra(Actions.EXTRA_DEEP_LINK_SOURCE),
                    ),
                )
                .commit()
        }
        if (intent.getBooleanExtra(KeyCodes.KEY_BACK_TO_MAIN_ACTIVITY, false)) {
            // Back callbacks are not kept across recreation, so this one is registered on every
            // onCreate and is removed with this activity's lifecycle.
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    startActivity(Actions.homepageOpen(this@SingleAdActivity, clearTask = true))
                    finish()
                }
            })
        }
    }
}
