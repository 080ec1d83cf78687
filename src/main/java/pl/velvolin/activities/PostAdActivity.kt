package pl.velvolin.activities

import android.os.Bundle
import com.norravia.actions.KeyCodes
import dagger.hilt.android.AndroidEntryPoint
import pl.norravia.cee.R
import pl.velvolin.fragments.postad.PostAdFragment

/**
 * Posting an ad, or editing one of the user's own ads (its id under [KeyCodes.KEY_AD_ID]): the
 * screen that hosts the posting form.
 */
@AndroidEntryPoint
class PostAdActivity : Hilt_PostAdActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val adId = intent.extras?.get(KeyCodes.KEY_AD_ID)?.toString()?.takeIf { it.isNotEmpty() && it != "0" }
        title = getString(if (adId == null) R.string.posting_title else R.string.posting_edit_title)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, PostAdFragment.newInstance(adId))
                .commit()
        }
    }
}
