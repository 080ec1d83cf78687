/*
 * Lists four payout methods as plain constants, with no serialization or resource annotations.
 */
package com.norravia.delivery.ro

enum class PayoutMethod {
    CASH_ON_DELIVERY_ENVELOPE,
    CASH_ON_DELIVERY_BANK_TRANSFER,
    CASH_ON_PICKUP,
    MARKETPAY
}
