package com.norravia.design.components

import androidx.annotation.StringRes
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.getTokens
import kotlin.jvm.JvmName

/**
 * Adds the [boldSpanStyle] style to this builder,
 * where the [boldPhrase] matches any text of [text].
 * @param text which will be highlighted in part.
 * @param boldSpanStyle is the [SpanStyle] that will be applied to the [boldPhrase] if found in [text], defaults to [FontWeight.Medium].
 * @param boldAllOccurrences is the flag to define if the whole [text] will have [boldPhrase] highlighted, defaults to false to highlight only the first occurrence.
 * @param ignoreCase is the flag to define if the case of the [boldPhrase] should be ignored or not, defaults to false for case-sensitive matches.
 * @param boldPhrase is the desired [String]s to be highlighted in [text].
 */
@Composable
fun AnnotatedString.Builder.addBoldStyle(
    text: String,
    boldSpanStyle: SpanStyle = SpanStyle(fontWeight = FontWeight.Medium),
    boldAllOccurrences: Boolean = false,
    ignoreCase: Boolean = false,
    boldPhrase: List<String>,
) {
    boldPhrase.forEach {
        var startIndex = 0
        // Empty phrases are skipped: an empty string is always contained and would add a
        // zero-length span at the same index forever. Each entry in boldPhrase is searched on its
        // own, so a repeated or overlapping phrase adds another span over the same range.
        while (it.isNotEmpty() && text.substring(startIndex).contains(it, ignoreCase = ignoreCase)) {
            // This search and the contains check both start at startIndex, so index is never -1
            // here. Offsets refer to text, so text must sit at offset 0 of this builder, as bold
            // appends it first.
            val index = text.indexOf(it, startIndex, ignoreCase)
            // The next search resumes after the match, so matches never overlap. For "aaa" with
            // "aa", only 0..2 is styled. For "go go" with boldAllOccurrences, the spans are 0..2
            // and 3..5.
            startIndex = index + it.length

            addStyle(boldSpanStyle, index, startIndex)
            // Once the match ends at the end of text, nothing can remain to search, so the loop
            // stops.
            if (boldAllOccurrences && startIndex < text.length) {
                continue
            } else {
                break
            }
        }
    }
}

/**
 * Adds the [colorSpanStyle] style to this builder,
 * where the [colorPhrase] matches any text of [text].
 * @param text which will be highlighted in part.
 * @param colorSpanStyle is the [SpanStyle] that will be applied to the [colorPhrase] if found in [text], defaults to textBrandAlternative.
 * @param colorAllOccurrences is the flag to define if the whole [text] will have [colorPhrase] highlighted, defaults to false to highlight only the first occurrence.
 * @param ignoreCase is the flag to define if the case of the [colorPhrase] should be ignored or not, defaults to false for case-sensitive matches.
 * @param colorPhrase is the desired [String] to be highlighted in [text].
 */
@Composable
fun AnnotatedString.Builder.addColorStyle(
    text: String,
    colorSpanStyle: SpanStyle = SpanStyle(color = getTokens().text.textBrandAlternative),
    colorAllOccurrences: Boolean = false,
    ignoreCase: Boolean = false,
    colorPhrase: List<String>,
) {
    colorPhrase.forEach {
        var startIndex = 0
        // Empty phrases are skipped: an empty string is always contained and would add a
        // zero-length span at the same index forever. Matching works the same way as in
        // addBoldStyle and never overlaps.
        while (it.isNotEmpty() && text.substring(startIndex).contains(it, ignoreCase = ignoreCase)) {
            // Offsets refer to text, so text must already sit at offset 0 of this builder.
            val index = text.indexOf(it, startIndex, ignoreCase)
            startIndex = index + it.length

            addStyle(colorSpanStyle, index, startIndex)
            if (colorAllOccurrences && startIndex < text.length) {
                continue
            } else {
                break
            }
        }
    }
}

/**
 * Returns an [AnnotatedString] from [text],
 * where the [colorPhrase] is highlighted with the [colorSpanStyle] style if it matches any text of [text].
 * @param text which will be highlighted in part.
 * @param colorSpanStyle is the [SpanStyle] that will be applied to the [colorPhrase] if found in [text], defaults to textBrandAlternative.
 * @param colorAllOccurrences is the flag to define if the whole [text] will have [colorPhrase] highlighted, defaults to false to highlight only the first occurrence.
 * @param ignoreCase is the flag to define if the case of the [colorPhrase] should be ignored or not, defaults to false for case-sensitive matches.
 * @param colorPhrase is the desired [String] to be highlighted in [text].
 */
@Composable
fun colorPhrase(
    text: String,
    colorSpanStyle: SpanStyle = SpanStyle(color = getTokens().text.textBrandAlternative),
    colorAllOccurrences: Boolean = false,
    ignoreCase: Boolean = false,
    colorPhrase: List<String>,
): AnnotatedString {
    return buildAnnotatedString {
        // Appending text first makes the builder content line up with the offsets that
        // addColorStyle computes against text.
        append(text)
        addColorStyle(text, colorSpanStyle, colorAllOccurrences, ignoreCase, colorPhrase)
    }
}

/**
 * Draws the given [text] where [boldPhrase] is to be made bold if [text] contains [boldPhrase],
 * @param text which will be rendered and highlighted in part.
 * @param boldSpanStyle is the [SpanStyle] that will be applied to the [boldPhrase] if found in [text].
 * @param boldAllOccurrences is the flag to define if the whole [text] will have [boldPhrase], defaults to false to highlight only the first occurrence.
 * @param ignoreCase is the flag to define if the case of the [boldPhrase] should be ignored or not, defaults to false for case-sensitive matches.
 * @param boldPhrase is the desired word to be made bold in [text].
 */
@Composable
fun bold(
    text: String,
    boldSpanStyle: SpanStyle = SpanStyle(fontWeight = FontWeight.Medium),
    boldAllOccurrences: Boolean = false,
    ignoreCase: Boolean = false,
    boldPhrase: List<String>,
): AnnotatedString {
    return buildAnnotatedString {
        // Appending text first makes the builder content line up with the offsets that
        // addBoldStyle computes against text.
        append(text)
        addBoldStyle(text, boldSpanStyle, boldAllOccurrences, ignoreCase, boldPhrase)
    }
}

/**
 * Loads and formats the string resource specified by [textId]
 * where [boldPhrase] loaded from [boldPhraseId] are to be made bold if [text] contains [boldPhrase],
 * @param textId is the resource identifier of String to be rendered and highlighted in part.
 * @param boldSpanStyle is the [SpanStyle] that will be applied to the [boldPhrase] if found in [text].
 * @param boldAllOccurrences is the flag to define if the whole [text] will have [boldPhrase], defaults to false to highlight only the first occurrence.
 * @param ignoreCase is the flag to define if the case of the [boldPhrase] should be ignored or not, defaults to false for case-sensitive matches.
 * @param boldPhraseId is the resource identifiers of the desired Strings to be made bold in [text].
 */
@Composable
fun stringResourceBold(
    @StringRes textId: Int,
    boldSpanStyle: SpanStyle = SpanStyle(fontWeight = FontWeight.Medium),
    boldAllOccurrences: Boolean = false,
    ignoreCase: Boolean = false,
    boldPhraseId: List<Int>,
): AnnotatedString {
    return bold(
        text = stringResource(id = textId),
        boldSpanStyle = boldSpanStyle,
        boldAllOccurrences = boldAllOccurrences,
        ignoreCase = ignoreCase,
        boldPhrase = boldPhraseId.map { stringResource(id = it) },
    )
}

/**
 * Returns an [AnnotatedString] from [text],
 * where the [underlinePhrase] is highlighted with the [underlineSpanStyle] style if it matches any text of [text].
 * @param text [String] which will be highlighted in part.
 * @param underlineSpanStyle is the [SpanStyle] that will be applied to the [underlinePhrase] if found in [text],
 *  defaults to [TextDecoration.Underline].
 * @param ignoreCase is the flag to define if the case of the [underlinePhrase] should be ignored or not,
 *  defaults to false for case-sensitive matches.
 * @param underlinePhrase is the desired list of phrases to be highlighted in [text].
 * @param tags is an optional [String] list to denote a meaning for [String] annotation,
 *  it can be used via lambda functions when clicked.
 */
@Composable
fun underline(
    text: String,
    underlineSpanStyle: SpanStyle = SpanStyle(textDecoration = TextDecoration.Underline),
    ignoreCase: Boolean = false,
    underlinePhrase: List<String>,
    tags: List<String>? = null,
): AnnotatedString {
    // Tags are read by the phrase index, so a shorter tags list would fail during the loop.
    require(
        tags == null || underlinePhrase.size == tags.size,
    ) { "underlinePhrase and tags should have the same size" }

    return buildAnnotatedString {
        append(text)
        // Only the first match of each phrase is underlined. An empty phrase matches at 0 and
        // gives a zero-length span. Phrases that match the same text, such as "age" and "AGE" with
        // ignoreCase, style one range twice and stack one annotation per tag there.
        underlinePhrase.forEachIndexed { index, phrase ->
            val start = text.indexOf(phrase, startIndex = 0, ignoreCase = ignoreCase)
            if (start != -1) {
                val end = start + phrase.length
                addStyle(underlineSpanStyle, start, end)
                // The annotation item is the phrase as given, not the matched text, so with
                // ignoreCase its case can differ from what is shown.
                tags?.let { addStringAnnotation(it[index], phrase, start, end) }
            }
        }
    }
}

/**
 * Loads and formats the string resource specified by [textId]
 * where [underlinePhrase] loaded from [underlinePhraseId] are to be underlined if [text] contains [underlinePhrase].
 * [underlinePhraseId] only supports sets of String Resources, not limited to a single [underlinePhraseId].
 * @param textId is the resource identifier of String to be rendered and highlighted in part.
 * @param underlineSpanStyle is the [SpanStyle] that will be applied to the [underlinePhrase] if found in [text].
 * @param ignoreCase is the flag to define if the case of the [underlinePhrase] should be ignored or not,
 *  defaults to false for case-sensitive matches.
 * @param underlinePhraseId is the list of resource identifiers of the desired phrase IDs to be underlined in [text].
 * @param underlineTags is an optional [String] list to denote a meaning for [String] annotation,
 *  it can be used via lambda functions when clicked.
 */
@Composable
fun stringResourceUnderline(
    @StringRes textId: Int,
    underlineSpanStyle: SpanStyle = SpanStyle(textDecoration = TextDecoration.Underline),
    ignoreCase: Boolean = false,
    underlinePhraseId: List<Int>,
    underlineTags: List<String>? = null,
): AnnotatedString {
    return underline(
        text = stringResource(id = textId),
        underlineSpanStyle = underlineSpanStyle,
        ignoreCase = ignoreCase,
        underlinePhrase = underlinePhraseId.map { stringResource(id = it) },
        tags = underlineTags,
    )
}

/**
 * Both overloads take a List, which erases to the same JVM signature, so this one needs its own
 * JVM name.
 */
@Composable
@JvmName("bulletedAnnotatedList")
fun bulletedList(
    lines: List<AnnotatedString>,
    bullet: String = "•",
    firstLineIndent: TextUnit = 0.sp,
    restLineIndent: TextUnit = 14.sp,
    spacing: String = "  "
): AnnotatedString = buildAnnotatedString {
    // An empty lines list gives an empty string. No newline is added, and each line is kept apart
    // by its own ParagraphStyle.
    for (line in lines) {
        withStyle(
            style = ParagraphStyle(
                textIndent = TextIndent(
                    firstLine = firstLineIndent,
                    restLine = restLineIndent
                )
            )
        ) {
            // The bullet and spacing sit on the first line, and restLineIndent moves wrapped lines
            // in past the start of the bullet.
            append(bullet)
            append(spacing)
            append(line)
        }
    }
}

@Composable
fun bulletedList(
    lines: List<String>,
    bullet: String = "•",
    firstLineIndent: TextUnit = 0.sp,
    restLineIndent: TextUnit = 14.sp,
    spacing: String = "  ",
): AnnotatedString {
   // Each string becomes an AnnotatedString without styles, so both overloads give the same
   // layout.
   return bulletedList(
       lines = lines.map { AnnotatedString(it) },
       bullet = bullet,
       firstLineIndent = firstLineIndent,
       restLineIndent = restLineIndent,
       spacing = spacing
   )
}


// ################# PREVIEWS ##################
// region previews

@Preview
@Composable
private fun bulletPreview() {
    OlxTheme {
        Text(
            text = bulletedList(
                lines = listOf(
                    "this is a very long text and there is no space for other text",
                    "other text"
                )
            ),
        )
    }
}

@Preview
@Composable
private fun partColorPreview() {
    OlxTheme {
        Text(
            text = colorPhrase(
                text = "If you are not a boldly go challenge",
                colorPhrase = listOf("boldly go")
            )

        )
    }
}

@Preview
@Composable
private fun underlinePreview() {
    OlxTheme {
        // With ignoreCase, "name" first matches in "My name", so "{name}" is not underlined. "age"
        // and "AGE" both mark "{age}", with the tags "AGE" and "second age".
        val textWithPlaceholders = "Bonjour! My name is {name}. I am {age} years old."

        Text(
            text = underline(
                text = textWithPlaceholders,
                ignoreCase = true,
                underlinePhrase = listOf(
                    "name", "age", "AGE",
                ),
                tags = listOf(
                    "NAME", "AGE", "second age",
                ),
            )
        )
    }
}

// endregion previews

/**
 * This text with the first occurrence of each of [targets] in bold; [ignoreCase] finds them
 * whatever their case.
 */
@Composable
fun String.bold(ignoreCase: Boolean = false, targets: List<String>): AnnotatedString =
    bold(text = this, boldSpanStyle = SpanStyle(fontWeight = FontWeight.Bold), ignoreCase = ignoreCase, boldPhrase = targets)

/**
 * Puts the first occurrence of each of [thisParts] in [content] (which this builder holds from its
 * start) in bold.
 */
fun AnnotatedString.Builder.addBoldStyle(content: String, thisParts: List<String>) {
    thisParts.filter { it.isNotEmpty() }.forEach { part ->
        val start = content.indexOf(part)
        if (start >= 0) addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + part.length)
    }
}

/**
 * Styles each key of [links] that occurs in [content] (which this builder holds from its start)
 * in [style], and marks it with its value as its "URL" annotation.
 */
fun AnnotatedString.Builder.addClickableStyle(content: String, links: Map<String, String>, style: TextStyle) {
    links.forEach { (label, url) ->
        val start = content.indexOf(label)
        if (start >= 0) {
            addStyle(style.toSpanStyle(), start, start + label.length)
            addStringAnnotation("URL", url, start, start + label.length)
        }
    }
}
