package com.norravia.common.parameter

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the fields of the search form that the listing runs, for the screens that share them.
 * Its members come with the screens that read them.
 */
@Singleton
class ParamFieldsControllerHelper @Inject constructor() {

    /** The search that the results screen shows now. */
    val currentParamFieldsController = ParamFieldsController()
}
