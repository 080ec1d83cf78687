/*
 * Renders the account hub from MyOlxViewModel's state: either a sign-in button, or a scrolling
 * list with the user's name and id and the menu entries. Each tap on an entry goes to
 * MyOlxMenuClickHandler. The view model starts as SignedOut and only changes when refresh() runs.
 * refresh() runs on every onResume and after logout, so a sign-in made on another screen shows
 * when the user comes back. The activity also acts as the handler's ProfileMenuClickHandler, so
 * the logout entry calls back into onLogout here.
 */
package com.norravia.myolx.impl.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norravia.actions.Actions
import com.norravia.design.components.OlxDivider
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.p1
import com.norravia.design.core.compose.typography.p3
import com.norravia.design.core.compose.withOlxTheme
import com.norravia.myolx.impl.ui.handler.MyOlxMenuClickHandler
import com.norravia.myolx.impl.ui.handler.ProfileMenuClickHandler
import com.norravia.ui.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.velvolin.helpers.managers.UserManager

/** The hub of the user's account: their ads by status, profile, messages, settings and help. */
@AndroidEntryPoint
class MyOlxActivity : Hilt_MyOlxActivity(), ProfileMenuClickHandler {

    /**
     * Set by injection during super.onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var menuClickHandlerFactory: MyOlxMenuClickHandler.Factory

    private val viewModel: MyOlxViewModel by viewModels()

    /**
     * Lazy because the factory is only injected after construction. The handler is created on the
     * first tap and receives this activity as its logout callback.
     */
    private val menuClickHandler by lazy { menuClickHandlerFactory.create(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.myolx_title)
        withOlxTheme {
            val state by viewModel.state.collectAsStateWithLifecycle()
            when (val current = state) {
                // The login screen is another activity. On return, onResume refreshes the state,
                // which switches this branch to SignedIn if the sign-in succeeded.
                MyOlxViewModel.State.SignedOut -> TextButton(
                    onClick = { startActivity(Actions.openLogin(this)) },
                    modifier = Modifier.padding(16.dp),
                ) { Text(stringResource(R.string.myolx_sign_in)) }
                is MyOlxViewModel.State.SignedIn -> Column(
                    modifier = Modifier.fillMaxSize().background(tokens.global.backgroundGlobalPrimary).verticalScroll(rememberScrollState())
                ) {
                    run {
                        // A null name or id shows as empty text rather than as the word null.
                        Text(current.userName.orEmpty(), style = p1.bold(), modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                        Text(
                            stringResource(com.norravia.myolx.impl.R.string.logged_as_id, current.userId.orEmpty()),
                            style = p3,
                            color = tokens.text.textGlobalSecondary,
                            modifier = Modifier.padding(horizontal = 16.dp),
                        )
                        Text(stringResource(R.string.my_ads_title), style = p3.bold(), modifier = Modifier.padding(16.dp))
                    }
                    // The two lists go to different handler methods, since ads entries and the
                    // other entries are separate enum types.
                    current.adsItems.forEach { item ->
                        Entry(stringResource(item.title)) { menuClickHandler.handleAdsMenuClick(this@MyOlxActivity, item) }
                    }
                    OlxDivider(modifier = Modifier.padding(vertical = 8.dp))
                    current.items.forEach { item ->
                        Entry(stringResource(item.title)) { menuClickHandler.handleMenuClick(this@MyOlxActivity, item) }
                    }
                }
            }
        }
    }

    @androidx.compose.runtime.Composable
    private fun Entry(title: String, onClick: () -> Unit) {
        Text(
            text = title,
            style = p1,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        )
    }

    override fun onResume() {
        super.onResume()
        // A refresh on every resume, the first one included, is what moves the screen out of its
        // initial SignedOut state.
        viewModel.refresh()
    }

    override fun onLogout() {
        // Marks the user as logged out, then re-reads the session so the screen can switch to the
        // sign-in button.
        UserManager.setLoginStatus("unlogged")
        viewModel.refresh()
    }
}
