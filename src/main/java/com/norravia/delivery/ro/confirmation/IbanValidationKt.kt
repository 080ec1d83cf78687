@file:JvmName("IbanValidationKt")

package com.norravia.delivery.ro.confirmation

// Moves the first four characters to the end and checks that the base-36 number gives mod 97 == 1
fun String.isAValidIban(): Boolean = trim { it <= ' ' }.let { iban ->
    iban.matches("^[0-9A-Z]*$".toRegex())
            && iban.length >= 15 && iban.length <= 34
            && iban.substring(4).plus(iban.substring(0, 4))
                .map { it.toString().toInt(36) }
                .fold(0) { accumulator, element -> (accumulator * (if(element >= 10) 100 else 10) + element) % 97 } == 1
}
