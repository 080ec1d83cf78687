/*
 * Back callback that, when the intent's return flag is set, opens the jobs homepage and finishes
 * the activity.
 */
package pl.norravia.searchresult

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import com.norravia.actions.Actions

class BackToJobsBackCallback(private val intent: Intent, private val fragment: SearchResultFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (intent.getBooleanExtra("home.return.jobs.action", false)) {
            // Clearing the flag and disabling and removing the fragment's callback keep later back
            // presses from repeating this redirect.
            intent.removeExtra("home.return.jobs.action")
            fragment.onBackPressedCallback.isEnabled = false
            fragment.onBackPressedCallback.remove()

            fragment.startActivity(Actions.jobsHomepageOpen(fragment.requireContext()))
            fragment.activity?.finish()
        }
    }
}
