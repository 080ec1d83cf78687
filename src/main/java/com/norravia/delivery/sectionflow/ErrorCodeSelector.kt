/*
 * Function object that returns an ErrorItem's code as a CharSequence.
 */
package com.norravia.delivery.sectionflow

private object ErrorCodeSelector: (ErrorItem) -> CharSequence {
    override fun invoke(item: ErrorItem): CharSequence {
        return item.code
    }
}
