/*
 * Lays out the candidate's dashboard as one scrolling column: a title, the applications,
 * preferences and notifications sections, and a close button. Each section collects the state
 * flows of the view models that the activity passes and sends the candidate's actions back to them
 * as calls. The screen itself keeps only the text typed into each preference field.
 */
package com.syletia.jobs.candidateprofile.impl.profile.ui.dashboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.design.components.OlxSecondaryButton
import com.norravia.design.core.compose.typography.H3
import com.norravia.design.core.compose.typography.H4
import com.norravia.design.core.compose.typography.P2
import com.syletia.jobs.candidateprofile.impl.profile.ui.applicationslist.ApplicationsListViewModel
import com.syletia.jobs.candidateprofile.impl.profile.ui.lastapplication.LastApplicationViewModel
import com.syletia.jobs.candidateprofile.impl.profile.ui.preferences.AutoSuggestViewModel
import com.syletia.jobs.candidateprofile.impl.profile.ui.preferences.PreferencesViewModel
import pl.velvolin.R

/** The test tag of the field in which the candidate adds a preference of its kind. */
fun preferenceFieldTag(kind: String) = "cp_preference_field_$kind"

@Composable
fun CandidateProfileDashboardScreen(
    selectedTab: String?,
    applicationsList: ApplicationsListViewModel,
    lastApplication: LastApplicationViewModel,
    preferences: PreferencesViewModel,
    autoSuggest: AutoSuggestViewModel,
    notifications: NotificationsViewModel,
    close: () -> Unit,
) {
    // Each section is paired with its tab name so that the list can be reordered before it is
    // drawn.
    val sections: List<Pair<String, @Composable () -> Unit>> = listOf(
        TAB_APPLICATIONS to { Applications(applicationsList, lastApplication) },
        TAB_PREFERENCES to { Preferences(preferences, autoSuggest) },
        TAB_NOTIFICATIONS to { Notifications(notifications) },
    )
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(stringResource(R.string.cp_dashboard_title), style = H3)
            // The sort key is true only for the chosen tab, and true sorts above false. The sort
            // is stable, so the other sections keep their order. With selectedTab "notifications"
            // the order is notifications, applications, preferences. With null or an unknown name
            // nothing matches, and the order stays as listed.
            sections.sortedByDescending { it.first == selectedTab }.forEach { it.second() }
            OlxSecondaryButton(text = stringResource(R.string.cp_dashboard_close), modifier = Modifier.padding(top = 16.dp), onClick = close)
        }
    }
}

/**
 * Takes a string resource id and draws it in H4, with 20 dp above and 4 dp below.
 */
@Composable
private fun Title(text: Int) = Text(stringResource(text), style = H4, modifier = Modifier.padding(top = 20.dp, bottom = 4.dp))

@Composable
private fun Applications(applicationsList: ApplicationsListViewModel, lastApplication: LastApplicationViewModel) {
    // Both flows hold null until their loads end.
    val last by lastApplication.lastApplication.collectAsState()
    val all by applicationsList.applications.collectAsState()
    Title(R.string.cp_dashboard_last_application)
    // A null value shows the no-applications text, whether the load is still running, no
    // application was sent, or the load failed.
    Text(last?.title ?: stringResource(R.string.cp_dashboard_no_applications), style = P2)
    Title(R.string.cp_dashboard_applications)
    // A null list draws nothing under the title, and so does an empty one.
    all?.forEach { Text(it.title, style = P2) }
}

@Composable
private fun Preferences(preferences: PreferencesViewModel, autoSuggest: AutoSuggestViewModel) {
    val values by preferences.preferences.collectAsState()
    val suggestions by autoSuggest.suggestions.collectAsState()
    Title(R.string.cp_dashboard_preferences)
    // Both kinds read the same values and suggestions maps, and each picks its own entry by kind.
    PreferenceKind(PreferencesViewModel.KEYWORDS, R.string.cp_dashboard_keywords, R.string.cp_dashboard_no_keywords, values, suggestions, preferences, autoSuggest)
    PreferenceKind(PreferencesViewModel.CITIES, R.string.cp_dashboard_cities, R.string.cp_dashboard_no_cities, values, suggestions, preferences, autoSuggest)
}

/** The preferences of one kind, each removable, and the field that adds one, with suggestions. */
@Composable
private fun PreferenceKind(
    kind: String,
    label: Int,
    emptyMessage: Int,
    values: Map<String, List<String>>,
    suggestions: Map<String, List<String>>,
    preferences: PreferencesViewModel,
    autoSuggest: AutoSuggestViewModel,
) {
    // remember ties the typed text to this call site, so the keywords field and the cities field
    // keep separate text across recompositions.
    var text by remember { mutableStateOf("") }
    Text(stringResource(label), style = P2, modifier = Modifier.padding(top = 8.dp))
    // A kind that is missing from the map counts as empty, as it is before the preferences load.
    val held = values[kind].orEmpty()
    if (held.isEmpty()) Text(stringResource(emptyMessage), style = P2)
    held.forEach { value ->
        Row(Modifier.fillMaxWidth()) {
            Text(value, style = P2, modifier = Modifier.weight(1f))
            // The remove action saves the kind's list without this value.
            Text(stringResource(R.string.cp_dashboard_remove), style = P2, modifier = Modifier.clickable { preferences.remove(kind, value) })
        }
    }
    // Each keystroke updates the field and asks for suggestions for the new text. The test tag is
    // built from the kind.
    TextField(
        value = text,
        onValueChange = {
            text = it
            autoSuggest.query(kind, it)
        },
        label = { Text(stringResource(R.string.cp_dashboard_type)) },
        modifier = Modifier.fillMaxWidth().testTag(preferenceFieldTag(kind)),
    )
    // The typed text, or a suggestion for it, is added.
    (listOf(stringResource(R.string.cp_dashboard_add) to text) + suggestions[kind].orEmpty().map { it to it }).forEach { (shown, value) ->
        Text(shown, style = P2, modifier = Modifier.padding(vertical = 4.dp).clickable {
            // add trims the value and ignores it when it is blank or already held in any letter
            // case, so tapping add on an empty field changes nothing.
            preferences.add(kind, value)
            // Clearing the field and querying an empty text drops this kind's suggestions.
            text = ""
            autoSuggest.query(kind, "")
        })
    }
}

@Composable
private fun Notifications(notifications: NotificationsViewModel) {
    // Starts on, and flips as soon as the switch changes, before the save returns.
    val on by notifications.recommendationsOn.collectAsState()
    Title(R.string.cp_dashboard_notifications)
    Row(Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.cp_dashboard_recommendations), style = P2, modifier = Modifier.weight(1f))
        // setRecommendationsOn saves the new value and puts the old one back if the save fails.
        Switch(checked = on, onCheckedChange = notifications::setRecommendationsOn)
    }
}

/** The dashboard's tabs, as the jobs homepage names them. */
private const val TAB_APPLICATIONS = "applications"
/**
 * Matched against selectedTab exactly, letter case included.
 */
private const val TAB_PREFERENCES = "preferences"
private const val TAB_NOTIFICATIONS = "notifications"
