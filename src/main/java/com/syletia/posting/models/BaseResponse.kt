package com.syletia.posting.models

/** An answer that says only whether the request went through ("ok") and, where not, why. */
data class BaseResponse(val status: String, val message: String?, val error: String?)
