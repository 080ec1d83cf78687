/*
 * Opens the Poșta Română office picker, which takes no input, and decodes the chosen office from
 * its reply.
 */
package com.norravia.delivery.ro.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.internal.StabilityInferred
import com.norravia.delivery.ro.PostaRomanaOffice
import com.norravia.delivery.ro.PostaRomanaOfficePickerActivity

/**
 * Lets the user pick a Poșta Română post office.
 */
@StabilityInferred(parameters = 1)
internal object GetPostaRomanaOffice : ActivityResultContract<Unit?, PostaRomanaOffice?>() {
    private const val RESULT_POST_OFFICE = "post_office"

    /**
     * Stores the office, possibly null, under the same key that parseResult reads, so both sides
     * of the exchange agree.
     */
    fun createResultIntent(result: PostaRomanaOffice?): Intent {
        return Intent().putExtra(RESULT_POST_OFFICE, result)
    }

    override fun createIntent(context: Context, input: Unit?): Intent {
        return Intent(context, PostaRomanaOfficePickerActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): PostaRomanaOffice? {
        // The result code is ignored, and null comes back when there is no intent or the extra is
        // absent or not an office.
        return intent?.getSerializableExtra(RESULT_POST_OFFICE) as? PostaRomanaOffice
    }
}
