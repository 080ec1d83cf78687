package com.norravia.payments

/**
 * Stand-in for the payment provider (the card, transfer and wallet gateways that take the
 * transactions of paid features), which can't be had here. It takes every transaction and answers
 * that nothing was paid; only a test's own call to [answerPaid] makes it answer otherwise.
 */
object PaymentProvider {

    private var paid = false

    /** The transactions handed over so far, by id, with the amount that they asked for. */
    val transactions = linkedMapOf<String, Double>()

    /** Takes the transaction to its provider; whether it was paid. */
    @Synchronized
    fun pay(transactionId: String, provider: String, amount: Double): Boolean {
        transactions[transactionId] = amount
        return paid
    }

    /** For tests only: whether the provider answers that the transactions are paid. */
    @Synchronized
    fun answerPaid(paid: Boolean) {
        this.paid = paid
    }
}
