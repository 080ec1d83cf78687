/*
 * Test helpers for the user-account tests. signedIn adds an account to the accounts server, signs
 * it in there and marks the app logged in, and tests call it before they open a screen. typeTag
 * types into a Compose text field: it walks the activity's view tree down to each Compose root,
 * then searches that root's semantics tree for the field's test tag.
 */
package com.norravia.useraccounts

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import android.view.View
import android.view.ViewGroup
import org.robolectric.Shadows.shadowOf
import pl.velvolin.helpers.managers.UserManager
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.AccountsApi

/** The replacement server's accounts, with [email]'s account held and signed in, in the app too. */
fun signedIn(email: String = "ewa@example.com", vararg profile: Pair<String, Any?>): AccountsApi {
    val accounts = StartProgram.startServer().api(AccountsApi::class.java)
    // The profile pairs are added after the defaults, so a pair with the same key, such as "name",
    // replaces the default value; the password is always "secret".
    accounts.addAccount(email, "secret", mapOf("id" to "77", "uuid" to "uuid-77", "name" to "Ewa") + profile)
    accounts.signIn(email)
    // Sets the app's own login status too, so the app and the server both treat the user as signed
    // in.
    UserManager.setLoginStatus("logged")
    return accounts
}

/** Types [text] into the Compose text field that carries [tag] as its test tag. */
fun typeTag(activity: Activity, tag: String, text: String): Boolean {
    fun type(node: SemanticsNode): Boolean {
        // getOrElseNullable gives null for a node without a test tag, so untagged nodes never
        // match.
        if (node.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == tag) {
            // Returns true only if the tagged node offers SetText and its action reports success;
            // a tagged node without SetText returns false here and its children are not searched.
            return node.config.getOrElseNullable(SemanticsActions.SetText) { null }?.action?.invoke(AnnotatedString(text)) == true
        }
        // Depth-first search that stops at the first child subtree where typing succeeded.
        return node.children.any(::type)
    }
    // Checks a Compose root first, then recurses into view groups; the first success ends the
    // walk.
    fun find(view: View): Boolean =
        (view is RootForTest && type(view.semanticsOwner.unmergedRootSemanticsNode)) ||
            (view is ViewGroup && (0 until view.childCount).any { find(view.getChildAt(it)) })
    // Idles the main looper after typing, whether or not a field was found, so the recomposition
    // caused by the new text has run before the caller reads the screen.
    return find(activity.window.decorView).also { shadowOf(Looper.getMainLooper()).idle() }
}
