package com.norravia.useraccounts.ui.steps.result

/** How the business declaration ended. */
enum class BusinessDeclarationResult { SUCCESS, FAILURE }
