package com.norravia.ui.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.annotation.StringRes
import com.norravia.design.core.compose.OlxTheme
import com.norravia.ui.R

/** An order that was rejected, or ended, before what the user tried: there is nothing to retry. */
class OlxErrorRejectedTransaction(@StringRes message: Int) : OlxErrorType(message, null)

/** A screen that only tells what went wrong. */
class OlxErrorActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val message = intent.getIntExtra(EXTRA_MESSAGE, R.string.error_default)
        setContent {
            OlxTheme {
                OlxError(error = OlxErrorRejectedTransaction(message))
            }
        }
    }

    companion object {
        private const val EXTRA_MESSAGE = "message"

        fun start(context: Context, error: OlxErrorType) {
            context.startActivity(
                Intent(context, OlxErrorActivity::class.java).putExtra(EXTRA_MESSAGE, error.message)
            )
        }
    }
}
