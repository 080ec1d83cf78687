/*
 * Wraps isAValidIban as a nullable predicate.
 */
package com.norravia.delivery.ro.confirmation

private object IbanValidityCheck : (String?) -> Boolean? {
    /**
     * A null IBAN gives null, not false.
     */
    override fun invoke(iban: String?): Boolean? = iban?.isAValidIban()
}
