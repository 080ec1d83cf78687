package com.norravia.ui.extensions

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/** The text read as HTML: its markup is rendered as styles, not shown as written. */
fun String.htmlToAnnotatedString(): AnnotatedString = AnnotatedString.fromHtml(this)
