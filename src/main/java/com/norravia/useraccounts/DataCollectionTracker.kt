/*
 * Turns each step of the trader declaration, and each action on the business declaration's result
 * page, into a debug log line under the class's tag. Every public method passes a fixed event name
 * to log, and some also pass named values. log is open and protected, so a subclass can send the
 * events elsewhere; each tracking method is open as well. The class keeps no state, so calls may
 * come in any order.
 */
package com.norravia.useraccounts

import android.util.Log
import com.norravia.useraccounts.ui.steps.result.BusinessDeclarationResult
import javax.inject.Inject

/**
 * The events of the trader declaration and of the business declaration's steps. There is no
 * analytics service, so they are logged, like the app's other trackers do.
 */
open class DataCollectionTracker @Inject constructor() {

    /**
     * With no params only the event is written; otherwise each pair becomes name=value, joined by
     * a comma and space after one leading space, so log("x", "a" to 1, "b" to null) writes "x a=1,
     * b=null".
     */
    protected open fun log(event: String, vararg params: Pair<String, Any?>) {
        Log.d(TAG, if (params.isEmpty()) event else event + params.joinToString(prefix = " ") { "${it.first}=${it.second}" })
    }

    open fun trackTinDeclarationPageView() = log("tin_declaration_page")
    open fun startTinDeclareCollection(uuid: String) = log("tin_declaration_start", "uuid" to uuid)
    open fun cancelTinDeclaration() = log("tin_declaration_cancel")
    open fun trackTinDeclarable() = log("tin_declarable")
    open fun trackTinNotDeclarable() = log("tin_not_declarable")
    open fun trackTinDeclarableContinueButton() = log("tin_declarable_continue")
    open fun trackTinNotDeclarableContinueButton(tinNumber: String) = log("tin_not_declarable_continue", "tin" to tinNumber)
    open fun trackInvalidTin(tinNumber: String) = log("tin_invalid", "tin" to tinNumber)
    open fun end(userId: String?) = log("tin_declaration_end", "user_id" to userId)

    /**
     * The result is written through its toString, so the logged text is however
     * BusinessDeclarationResult renders itself.
     */
    open fun trackDeclarationResultPageView(result: BusinessDeclarationResult) = log("declaration_result_page", "result" to result)
    open fun trackDeclarationResultHelpClick(result: BusinessDeclarationResult) = log("declaration_result_help", "result" to result)
    open fun trackDeclarationResultPrimaryActionClick(result: BusinessDeclarationResult) = log("declaration_result_primary", "result" to result)
    open fun trackDeclarationResultSecondaryActionClick(result: BusinessDeclarationResult) = log("declaration_result_secondary", "result" to result)

    private companion object {
        const val TAG = "DataCollectionTracker"
    }
}
