/*
 * Validates apply-form email, phone and name-like text: each value must first pass a shared
 * non-blank length check, then a whole-string regex or character test.
 */
package com.syletia.jobs.applyform.impl.applyform.utils

import java.util.regex.Pattern

object ApplyFormDataFormatter {

    private const val EMAIL_ADDRESS_PATTERN_STR =
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                    "\\@" +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                    "(" +
                    "\\." +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                    ")+"
    private const val PHONE_PATTERN_STR = "^[0-9 \\-,+()]+\$"

    private const val MIN_PHONE_LENGTH = 7
    private const val MAX_PHONE_LENGTH = 14

    private const val MIN_TEXT_LENGTH = 3
    private const val MAX_TEXT_LENGTH = 50

    private const val EMPTY_SPACE = ' '

    private fun isEmailPatterValid(email: String): Boolean = Pattern.compile(EMAIL_ADDRESS_PATTERN_STR).matcher(email).matches()

    private fun isFormTextLengthValid(text: String, minLength: Int = MIN_TEXT_LENGTH, maxLength: Int = MAX_TEXT_LENGTH) = !text.isBlank() && text.length in minLength..maxLength

    private fun isPhoneNumberPatterValid(phoneNumber: String) = Pattern.compile(PHONE_PATTERN_STR).matcher(phoneNumber).matches()

    /**
     * A blank email fails the length check, so the empty-string test lets "" pass only when the
     * email is optional; "   " still fails.
     */
    fun isFormEmailValid(email: String, isEmailOptional: Boolean) = (isFormTextLengthValid(email) && isEmailPatterValid(email)).let {
        if (isEmailOptional) it || email.isEmpty()
        else it
    }

    /**
     * Separators count toward the length: "(01) 234-5678" is 13 characters and passes.
     */
    fun isFormPhoneValid(phoneNumber: String) = isFormTextLengthValid(phoneNumber, MIN_PHONE_LENGTH, MAX_PHONE_LENGTH) && isPhoneNumberPatterValid(phoneNumber)

    /**
     * isLetter accepts any Unicode letter; "Al" is too short, and "O'Neil" fails on the
     * apostrophe.
     */
    fun isFormTextValid(text: String) = isFormTextLengthValid(text) && text.all { it.isLetter() || it == EMPTY_SPACE }

}
