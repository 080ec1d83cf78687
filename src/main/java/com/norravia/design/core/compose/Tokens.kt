/*
 * Defines the colour palette and the role-based tokens that the themes hand out. OlxColors holds
 * the raw colours, grouped by hue and numbered from light to dark. OlxTokens groups colours by
 * role, and LightTokens, DarkTokens and CharcoalTokens fill those roles from the palette or from
 * colours of their own. The theme provides one token set, and composables read it through
 * getTokens or tokens, so a role's colour changes with the theme while its name stays the same.
 */
package com.norravia.design.core.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** The colours of the palette, by hue and shade. */
object OlxColors {
    /**
     * Each group is created once here with its default colours, so OlxColors.grey and the others
     * are single shared instances.
     */
    val grey = Grey()
    val blue = Blue()
    val teal = Teal()
    val red = Red()
    val yellow = Yellow()
    val green = Green()

    /**
     * Colours are ARGB hex with full alpha; the defaults are the palette, and a caller
     * constructing a group may override any shade.
     */
    class Grey(
        val _01_white: Color = Color(0xFFFFFFFF),
        val _02_greyBg: Color = Color(0xFFF2F4F5),
        val _03_grey: Color = Color(0xFFD8DFE0),
        val _04_greyMid: Color = Color(0xFF7F9799),
        val _05_greyDark: Color = Color(0xFF406367),
        val _06_black: Color = Color(0xFF002F34),
    )

    class Blue(
        val _01_blueBgLight: Color = Color(0xFFE8F0FE),
        val _02_blue: Color = Color(0xFF3A77FF),
        val _03_blueDark: Color = Color(0xFF0E3D9E),
    )

    class Teal(
        val _01_tealLight: Color = Color(0xFFC8F8F6),
        val _02_teal: Color = Color(0xFF23E5DB),
        val _03_tealDark: Color = Color(0xFF00A49F),
    )

    class Red(val _01_redLight: Color = Color(0xFFFFDADA), val _02_red: Color = Color(0xFFFF5636))

    class Yellow(val _01_yellowLight: Color = Color(0xFFFFF6D9), val _02_yellow: Color = Color(0xFFFFCE32))

    class Green(val _01_greenLight: Color = Color(0xFFD7F5E3), val _02_green: Color = Color(0xFF15A25D))
}

/** The colours by role, as the theme gives them. */
class OlxTokens(
    val text: Text,
    val global: Global,
    val icon: Icon,
    val border: Border,
    val fields: Fields,
    val notifications: Notifications,
    val confirmation: Confirmation,
) {
    /**
     * Text colours; the inverse one is for text on the inverse background, as the snackbar uses
     * it.
     */
    class Text(
        val textGlobalPrimary: Color,
        val textGlobalSecondary: Color,
        val textGlobalDisabled: Color,
        val textGlobalInverse: Color,
        val textGlobalError: Color,
        val textBrandPrimary: Color,
        val textBrandAlternative: Color,
    )

    /**
     * Background colours; the primary one also becomes Material's background and surface in
     * OlxTheme.
     */
    class Global(
        val backgroundGlobalPrimary: Color,
        val backgroundGlobalSecondary: Color,
        val backgroundGlobalInverse: Color,
        val backgroundBrandPrimary: Color,
        val backgroundBrandPrimaryLight: Color,
        val backgroundBrandSecondary: Color,
        val backgroundBrandTertiary: Color,
        val backgroundBrandChatHighlight: Color,
    )

    class Icon(
        val iconGlobalPrimary: Color,
        val iconGlobalSecondary: Color,
        val iconGlobalDisabled: Color,
        val iconBrandPrimary: Color,
    )

    class Border(val bordersGlobalTertiary: Color)

    class Fields(val backgroundBrandFieldsActive: Color)

    class Notifications(
        val backgroundBrandNotificationWarning: Color,
        val backgroundBrandNotificationSuccess: Color,
    )

    /**
     * In the light set this is the same light green as the success notification; in the dark set
     * both share one dark green.
     */
    class Confirmation(val backgroundBrandConfirmationScreenSuccess: Color)
}

/** The colours by role in the current theme, for callers that read them as a function. */
@Composable
@ReadOnlyComposable
fun getTokens(): OlxTokens = LocalOlxTokens.current

/**
 * Short alias that keeps the token tables below readable; it must stay above them, since top-level
 * values are set in file order.
 */
private val c = OlxColors

/**
 * Light set: dark text and icons on white, with the inverse pair swapped, so inverse text (white)
 * reads on the inverse background (black).
 */
internal val LightTokens = OlxTokens(
    text = OlxTokens.Text(
        textGlobalPrimary = c.grey._06_black,
        textGlobalSecondary = c.grey._05_greyDark,
        textGlobalDisabled = c.grey._04_greyMid,
        textGlobalInverse = c.grey._01_white,
        textGlobalError = c.red._02_red,
        textBrandPrimary = c.grey._06_black,
        textBrandAlternative = c.blue._02_blue,
    ),
    global = OlxTokens.Global(
        backgroundGlobalPrimary = c.grey._01_white,
        backgroundGlobalSecondary = c.grey._02_greyBg,
        backgroundGlobalInverse = c.grey._06_black,
        backgroundBrandPrimary = c.grey._06_black,
        backgroundBrandPrimaryLight = c.blue._01_blueBgLight,
        backgroundBrandSecondary = c.teal._02_teal,
        backgroundBrandTertiary = c.yellow._02_yellow,
        backgroundBrandChatHighlight = c.teal._01_tealLight,
    ),
    icon = OlxTokens.Icon(
        iconGlobalPrimary = c.grey._06_black,
        iconGlobalSecondary = c.grey._05_greyDark,
        iconGlobalDisabled = c.grey._04_greyMid,
        iconBrandPrimary = c.grey._06_black,
    ),
    border = OlxTokens.Border(bordersGlobalTertiary = c.grey._03_grey),
    fields = OlxTokens.Fields(backgroundBrandFieldsActive = c.grey._02_greyBg),
    notifications = OlxTokens.Notifications(
        backgroundBrandNotificationWarning = c.yellow._01_yellowLight,
        backgroundBrandNotificationSuccess = c.green._01_greenLight,
    ),
    confirmation = OlxTokens.Confirmation(backgroundBrandConfirmationScreenSuccess = c.green._01_greenLight),
)

/**
 * Dark set: the light set's roles mostly inverted, with white text on near-black backgrounds from
 * outside the palette; brand accents move from black and blue to teal.
 */
internal val DarkTokens = OlxTokens(
    text = OlxTokens.Text(
        textGlobalPrimary = c.grey._01_white,
        textGlobalSecondary = c.grey._03_grey,
        textGlobalDisabled = c.grey._04_greyMid,
        textGlobalInverse = c.grey._06_black,
        textGlobalError = c.red._02_red,
        textBrandPrimary = c.grey._01_white,
        textBrandAlternative = c.teal._02_teal,
    ),
    global = OlxTokens.Global(
        backgroundGlobalPrimary = Color(0xFF0B1A1C),
        backgroundGlobalSecondary = Color(0xFF1B2B2D),
        backgroundGlobalInverse = c.grey._01_white,
        backgroundBrandPrimary = c.teal._02_teal,
        backgroundBrandPrimaryLight = c.blue._03_blueDark,
        backgroundBrandSecondary = c.teal._03_tealDark,
        backgroundBrandTertiary = c.yellow._02_yellow,
        backgroundBrandChatHighlight = c.teal._03_tealDark,
    ),
    icon = OlxTokens.Icon(
        iconGlobalPrimary = c.grey._01_white,
        iconGlobalSecondary = c.grey._03_grey,
        iconGlobalDisabled = c.grey._04_greyMid,
        iconBrandPrimary = c.teal._02_teal,
    ),
    border = OlxTokens.Border(bordersGlobalTertiary = c.grey._05_greyDark),
    fields = OlxTokens.Fields(backgroundBrandFieldsActive = Color(0xFF1B2B2D)),
    notifications = OlxTokens.Notifications(
        backgroundBrandNotificationWarning = Color(0xFF4D3F0F),
        backgroundBrandNotificationSuccess = Color(0xFF0F4D2E),
    ),
    confirmation = OlxTokens.Confirmation(backgroundBrandConfirmationScreenSuccess = Color(0xFF0F4D2E)),
)

/**
 * Charcoal set: reuses the dark set's text, icon, border, notification and confirmation objects
 * and changes only backgrounds and fields to neutral greys, so editing those dark tokens changes
 * charcoal too. DarkTokens is declared above so it is already set here; declared below, it would
 * still be null and building this would throw.
 */
internal val CharcoalTokens = OlxTokens(
    text = DarkTokens.text,
    global = OlxTokens.Global(
        backgroundGlobalPrimary = Color(0xFF222222),
        backgroundGlobalSecondary = Color(0xFF333333),
        backgroundGlobalInverse = c.grey._01_white,
        backgroundBrandPrimary = c.teal._02_teal,
        backgroundBrandPrimaryLight = Color(0xFF444444),
        backgroundBrandSecondary = c.teal._03_tealDark,
        backgroundBrandTertiary = c.yellow._02_yellow,
        backgroundBrandChatHighlight = Color(0xFF444444),
    ),
    icon = DarkTokens.icon,
    border = DarkTokens.border,
    fields = OlxTokens.Fields(backgroundBrandFieldsActive = Color(0xFF333333)),
    notifications = DarkTokens.notifications,
    confirmation = DarkTokens.confirmation,
)
