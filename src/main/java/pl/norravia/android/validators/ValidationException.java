/*
 * Checked exception signalling failed validation; it has only the default constructor, so no
 * message or cause.
 */
package pl.norravia.android.validators;

public class ValidationException extends Exception {
}
