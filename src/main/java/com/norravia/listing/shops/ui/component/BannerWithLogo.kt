/*
 * Renders a shop header made of an optional full-width banner image and an optional square logo,
 * picking a layout from the device orientation. In portrait the logo sits below the banner in a
 * column. In landscape a ConstraintLayout centers the logo on the banner's bottom edge, so the
 * logo overlaps it. In Compose inspection mode both pieces draw colored placeholder boxes with
 * text instead of loading images, and the preview functions at the end rely on this to show each
 * combination of present and missing URIs.
 */
package com.norravia.listing.shops.ui.component

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.shapes
import com.norravia.design.core.compose.tokens
import com.norravia.ui.common.PreviewLandscape

@Composable
fun BannerWithLogo(bannerUri: String?, logoUri: String?) {
    // Reading the configuration CompositionLocal makes this recompose when the orientation
    // changes, so the layout switches without any saved state.
    val configuration = LocalConfiguration.current
    if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        LandscapeLayout(bannerUri, logoUri)
    } else {
        HorizontalLayout(bannerUri, logoUri)
    }
}

@Composable
private fun HorizontalLayout(bannerUri: String?, logoUri: String?) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null URI leaves the element out entirely rather than reserving space, so with no
        // banner the logo moves up to the top of the column.
        if (bannerUri != null) {
            Banner(bannerUri = bannerUri)
        }
        if (logoUri != null) {
            Logo(modifier = Modifier.padding(start = 16.dp, top = 16.dp), logoUri = logoUri)
        }
    }
}

@Composable
private fun LandscapeLayout(bannerUri: String?, logoUri: String?) {
    ConstraintLayout {
        val (banner, logo) = createRefs()
        if (bannerUri != null) {
            Banner(
                modifier = Modifier.constrainAs(banner) { top.linkTo(parent.top) },
                bannerUri = bannerUri
            )
        }

        if (logoUri != null) {
            Logo(
                modifier = Modifier
                    .constrainAs(logo) {
                        // Linking both top and bottom to the banner's bottom centers the 72 dp
                        // logo on that edge: about 36 dp overlaps the banner and 36 dp hangs below
                        // it. Top padding is therefore 0 dp in this branch.
                        if (bannerUri != null) {
                            top.linkTo(banner.bottom)
                            bottom.linkTo(banner.bottom)
                        } else {
                            // With no banner there is nothing to anchor to, so the logo pins to
                            // the parent top and gets 16 dp top padding, matching the portrait
                            // spacing.
                            top.linkTo(parent.top)
                        }
                    }
                    .padding(start = 16.dp, top = if (bannerUri != null) 0.dp else 16.dp),
                logoUri = logoUri
            )
        }
    }
}

@Composable
private fun Banner(modifier: Modifier = Modifier, bannerUri: String) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .testTag("shop_screen_banner")
    ) {
        // Inspection mode is true in IDE previews, so previews never load the URI; they show a
        // colored box labelled with the element's name.
        val isPreview = LocalInspectionMode.current
        if (isPreview) {
            // The placeholder has a fixed 92 dp height. The real image's height instead comes from
            // its aspect ratio, through ContentScale.FillWidth.
            Box(
                modifier = Modifier
                    .background(tokens.notifications.backgroundBrandNotificationSuccess)
                    .fillMaxWidth()
                    .height(92.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(text = "Banner")
            }
        } else {
            // A null contentDescription marks the banner as decorative for accessibility services.
            // FillWidth scales the image to the full width, so the banner's height follows the
            // image's proportions.
            AsyncImage(
                model = ImageRequest
                    .Builder(LocalContext.current)
                    .data(bannerUri)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(),
                alignment = Alignment.Center,
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}

@Composable
private fun Logo(modifier: Modifier = Modifier, logoUri: String) {
    // Clip comes before border and background, so both are drawn inside the medium shape. The size
    // fixes the box at 72 dp whatever the modifier passed in adds.
    Box(
        modifier = modifier
            .size(72.dp)
            .clip(shapes.medium)
            .border(1.dp, tokens.global.backgroundGlobalSecondary)
            .background(tokens.global.backgroundGlobalPrimary)
            .testTag("shop_screen_logo")
    ) {
        val isPreview = LocalInspectionMode.current
        if (isPreview) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(tokens.notifications.backgroundBrandNotificationWarning),
                contentAlignment = Alignment.Center
            ) {
                Text(text = "Logo")
            }
        } else {
            // ContentScale.Fit keeps the whole logo visible inside the 72 dp box. The primary
            // background shows around it when the aspect ratios differ.
            AsyncImage(
                model = ImageRequest
                    .Builder(LocalContext.current)
                    .data(logoUri)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * Each preview covers one combination of banner and logo presence. The strings only serve as
 * non-null markers, since inspection mode never loads them.
 */
@Preview
@Composable
fun ShopScreenContentPreview() {
    OlxTheme {
        BannerWithLogo("banner-placeholder", "logo-placeholder")
    }
}

@PreviewLandscape
@Composable
fun ShopScreenContentPreview_Landscape() {
    OlxTheme {
        BannerWithLogo("banner-placeholder", "logo-placeholder")
    }
}

@Preview
@Composable
fun ShopScreenContentPreview_NoBanner() {
    OlxTheme {
        BannerWithLogo(null, "logo-placeholder")
    }
}

@PreviewLandscape
@Composable
fun ShopScreenContentPreview_NoBanner_Landscape() {
    OlxTheme {
        BannerWithLogo(null, "logo-placeholder")
    }
}

@Preview
@Composable
fun ShopScreenContentPreview_NoLogo() {
    OlxTheme {
        BannerWithLogo("banner-placeholder", null)
    }
}

@PreviewLandscape
@Composable
fun ShopScreenContentPreview_NoLogo_Landscape() {
    OlxTheme {
        BannerWithLogo("banner-placeholder", null)
    }
}

/**
 * With both URIs null nothing is drawn, and this case has only a portrait preview.
 */
@Preview
@Composable
fun ShopScreenContentPreview_NoBannerAndLogo() {
    OlxTheme {
        BannerWithLogo(null, null)
    }
}
