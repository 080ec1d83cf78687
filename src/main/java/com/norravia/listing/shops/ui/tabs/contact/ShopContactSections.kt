/*
 * Three sections of the shop's contact tab: the address with opening hours and a map button, the
 * phones, which open the dialer, and the website, which opens in a browser. Each section draws
 * nothing when its input is null or empty, so the caller can place all three without checks.
 */
package com.norravia.listing.shops.ui.tabs.contact

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.p3
import com.norravia.ui.R

/** The shop's address and opening hours, with the way to show it on the map; nothing without one. */
@Composable
fun ShopAddress(modifier: Modifier = Modifier, address: ShopAddressModel?, onShowMapClick: () -> Unit) {
    // A null address hides the whole section, map button included.
    if (address == null) return
    Column(modifier = modifier.testTag("shop_address"), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Builds up to four lines: street and number joined by a space, postcode and city
        // likewise, then district and region. A pair with both parts null joins to an empty string
        // that takeIf drops; for example, street "Main", number null, postcode "10-100", city
        // "Town" give "Main" and "10-100 Town".
        listOfNotNull(
            listOfNotNull(address.streetName, address.streetNumber).joinToString(" ").takeIf { it.isNotBlank() },
            listOfNotNull(address.postcode, address.cityName).joinToString(" ").takeIf { it.isNotBlank() },
            address.districtName,
            address.regionName,
        ).forEach { Text(it, style = p3) }
        // The heading and the hours show only together, with 8 dp of top padding setting them
        // apart from the address lines.
        address.openingHours?.let {
            Text(stringResource(R.string.shop_opening_hours), style = p3.bold(), modifier = Modifier.padding(top = 8.dp))
            Text(it, style = p3)
        }
        // The button shows whenever the address is non-null, even if every address line is null;
        // what it opens is up to onShowMapClick.
        TextButton(onClick = onShowMapClick, modifier = Modifier.testTag("shop_show_on_map")) {
            Text(stringResource(R.string.shop_show_on_map))
        }
    }
}

/** The shop's phones; a tap on one opens the dialer with it. */
@Composable
fun ShopPhones(phones: List<String>) {
    // An empty list hides the heading too, so a shop without phones leaves no gap.
    if (phones.isEmpty()) return
    val context = LocalContext.current
    Column(modifier = Modifier.padding(bottom = 16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(stringResource(R.string.shop_phones), style = p3.bold())
        phones.forEach { phone ->
            Text(
                text = phone,
                style = p3,
                color = tokens.text.textBrandAlternative,
                modifier = Modifier.clickable {
                    // ACTION_DIAL only fills the number into the dialer and needs no call
                    // permission; Uri.fromParts encodes the phone as the scheme-specific part, so
                    // spaces or '#' are escaped instead of breaking the URI.
                    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)))
                },
            )
        }
    }
}

/** The shop's website; a tap opens it in the browser. */
@Composable
fun ShopWebsite(url: String?) {
    // A null url hides both the heading and the link.
    if (url == null) return
    val context = LocalContext.current
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(stringResource(R.string.shop_website), style = p3.bold())
        // The url goes to ACTION_VIEW exactly as parsed, with no scheme added, so the scheme in
        // the string decides which app can open it.
        Text(
            text = url,
            style = p3,
            color = tokens.text.textBrandAlternative,
            modifier = Modifier.clickable { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) },
        )
    }
}
