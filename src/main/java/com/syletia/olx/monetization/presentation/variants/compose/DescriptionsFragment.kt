/*
 * Offers two views of a package's descriptions. CategoriesTags shows each distinct category once
 * as a chip, in the locale's alphabetical order, and the chips and the row share one click
 * handler. DescriptionsFragment lists every description line under the package name on a scrolling
 * screen. newInstance turns descriptions into lines with the same line helper as the dialog and
 * stores them as arguments, so the screen rebuilds from the bundle after recreation.
 */
package com.syletia.olx.monetization.presentation.variants.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AssistChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.norravia.design.core.compose.withOlxTheme
import com.syletia.olx.monetization.data.model.Description
import com.syletia.olx.monetization.presentation.variants.DescriptionsDialogFragment.Companion.line
import java.util.Locale
import com.norravia.ui.R as UiR

/** The categories of a package as tags; a click on them shows them all. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CategoriesTags(locale: Locale, descriptions: List<Description>, onClick: () -> Unit) {
    FlowRow(Modifier.clickable(onClick = onClick)) {
        // Duplicates collapse before sorting. The Collator orders accented and mixed-case names as
        // a reader of that locale expects, unlike plain String order.
        descriptions.map { it.category }.distinct().sortedWith(compareBy(java.text.Collator.getInstance(locale)) { it }).forEach {
            AssistChip(onClick = onClick, label = { Text(it) }, modifier = Modifier.padding(end = 4.dp))
        }
    }
}

/** All the categories and regions that a package covers, on a screen of their own. */
class DescriptionsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            val args = requireArguments()
            // When the list is missing, only the title and the heading show.
            val lines = args.getStringArrayList(ARG_LINES).orEmpty()
            withOlxTheme {
                Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
                    Text(args.getString(ARG_NAME).orEmpty(), style = MaterialTheme.typography.titleLarge)
                    Text(stringResource(UiR.string.multipay_variants_categories), Modifier.padding(vertical = 8.dp))
                    lines.forEach { Text(it, Modifier.padding(vertical = 4.dp)) }
                }
            }
        }

    companion object {
        private const val ARG_NAME = "packet_name"
        private const val ARG_LINES = "lines"

        fun newInstance(packetName: String, descriptions: List<Description>) = DescriptionsFragment().apply {
            // An ArrayList is used because the list goes into the bundle as a string array list,
            // and onCreateView reads it back with getStringArrayList.
            arguments = bundleOf(ARG_NAME to packetName, ARG_LINES to ArrayList(descriptions.map { it.line() }))
        }
    }
}
