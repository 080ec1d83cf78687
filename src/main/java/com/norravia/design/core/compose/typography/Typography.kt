/*
 * Defines the app's text styles. The capitalised values fix only size, line height and weight; the
 * lower-case getters copy them in the current theme's primary text colour, so they can be read
 * only inside a composition. The helpers at the end derive bold or underlined variants of any
 * style.
 */
package com.norravia.design.core.compose.typography

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.norravia.design.core.compose.tokens

// The text styles: headings (H), paragraphs (P) and labels, from the largest to the smallest.
// The upper-case ones carry no colour; the lower-case ones are the same in the theme's primary
// text colour.

val H3 = TextStyle(fontSize = 20.sp, lineHeight = 24.sp, fontWeight = FontWeight.Bold)
val H4 = TextStyle(fontSize = 18.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
val P1 = TextStyle(fontSize = 16.sp, lineHeight = 22.sp)
val P2 = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
/**
 * P3 has P2's size but a tighter line height.
 */
val P3 = TextStyle(fontSize = 14.sp, lineHeight = 18.sp)
val P4 = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
val P5 = TextStyle(fontSize = 10.sp, lineHeight = 14.sp)
val Label1 = TextStyle(fontSize = 14.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium)
val Label2 = TextStyle(fontSize = 12.sp, lineHeight = 14.sp, fontWeight = FontWeight.Medium)
/**
 * Same size and line height as P2, in medium weight.
 */
val Ln2 = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium)

/**
 * A new style is copied on each read, taking the colour from the tokens in effect at that point,
 * so it follows a theme switch.
 */
val h3: TextStyle @Composable @ReadOnlyComposable get() = H3.copy(color = tokens.text.textGlobalPrimary)
val h4: TextStyle @Composable @ReadOnlyComposable get() = H4.copy(color = tokens.text.textGlobalPrimary)
val p1: TextStyle @Composable @ReadOnlyComposable get() = P1.copy(color = tokens.text.textGlobalPrimary)
val p2: TextStyle @Composable @ReadOnlyComposable get() = P2.copy(color = tokens.text.textGlobalPrimary)
val p3: TextStyle @Composable @ReadOnlyComposable get() = P3.copy(color = tokens.text.textGlobalPrimary)
val p4: TextStyle @Composable @ReadOnlyComposable get() = P4.copy(color = tokens.text.textGlobalPrimary)
val p5: TextStyle @Composable @ReadOnlyComposable get() = P5.copy(color = tokens.text.textGlobalPrimary)
val label1: TextStyle @Composable @ReadOnlyComposable get() = Label1.copy(color = tokens.text.textGlobalPrimary)
val label2: TextStyle @Composable @ReadOnlyComposable get() = Label2.copy(color = tokens.text.textGlobalPrimary)
val ln2: TextStyle @Composable @ReadOnlyComposable get() = Ln2.copy(color = tokens.text.textGlobalPrimary)

/**
 * Replaces any weight, so a Medium label becomes Bold.
 */
fun TextStyle.bold(): TextStyle = copy(fontWeight = FontWeight.Bold)

/** [style] in bold. */
@JvmName("boldOf")
fun bold(style: TextStyle): TextStyle = style.bold()

/**
 * Adds an underline and keeps size and colour; it replaces any decoration the style already had.
 */
fun TextStyle.link(): TextStyle = copy(textDecoration = TextDecoration.Underline)
