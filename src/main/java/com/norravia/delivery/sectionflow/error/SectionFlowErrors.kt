package com.norravia.delivery.sectionflow.error

import com.norravia.ui.R
import com.norravia.ui.view.OlxErrorType

/** Something went wrong with the flow; its button leaves the flow. */
class SectionFlowGenericError(exit: () -> Unit) : OlxErrorType(R.string.dlv_checkout_generic_error_message, exit)

/** The flow (the order) doesn't exist (any more); its button leaves the flow. */
class SectionFlowNotFoundError(exit: () -> Unit) : OlxErrorType(R.string.dlv_checkout_not_found_message, exit)
