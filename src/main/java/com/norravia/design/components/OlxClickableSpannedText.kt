/*
 * Shows a text in which labels from a map are turned into tappable links. The text is copied into
 * an annotated string, and each label found in it gets a link style plus a tagged annotation
 * holding its URL. A tap looks up the annotation at the tapped offset.
 */
package com.norravia.design.components

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import com.norravia.design.core.compose.typography.P2
import com.norravia.design.core.compose.typography.link

/**
 * The same tag is written by the builder and read by the tap lookup.
 */
private const val URL_TAG = "url"

/**
 * A text in which each label of [urlResMap] that occurs in it is a link, in [linkStyle]; a tap on
 * one calls [onClickableLabelClicked] with its address.
 */
@Composable
fun OlxClickableSpannedText(
    text: AnnotatedString,
    urlResMap: Map<String, String>,
    modifier: Modifier = Modifier,
    primary: TextStyle = P2,
    linkStyle: TextStyle = P2.link(),
    onClickableLabelClicked: (String) -> Unit,
) {
    val spanned = buildAnnotatedString {
        append(text)
        // indexOf finds only the first occurrence, so a label that appears twice is linked once.
        urlResMap.forEach { (label, url) ->
            val start = text.text.indexOf(label)
            // An empty label would match at 0 with a zero-length range, so empty labels are
            // skipped.
            if (label.isNotEmpty() && start >= 0) {
                addStyle(linkStyle.toSpanStyle(), start, start + label.length)
                addStringAnnotation(URL_TAG, url, start, start + label.length)
            }
        }
    }
    // Only annotations covering the tapped character are returned. Taps outside every label do
    // nothing, and where links overlap the first one wins.
    ClickableText(text = spanned, modifier = modifier, style = primary) { offset ->
        spanned.getStringAnnotations(URL_TAG, offset, offset).firstOrNull()?.let { onClickableLabelClicked(it.item) }
    }
}

