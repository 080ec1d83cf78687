package com.syletia.olx.posting.widgets

import androidx.compose.foundation.text.KeyboardOptions

/** An input of the posting form, bound to one parameter field. */
interface PostingInput : ParameterFieldOwner {
    var keyboardOptions: KeyboardOptions
}
