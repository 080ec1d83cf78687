/*
 * Checked exception with a fixed message reporting an empty ad callback.
 */
package pl.norravia.adview.exceptions;

public class InvalidCallbackException extends Exception{

    public InvalidCallbackException() {
        super("Ad Callback cannot be empty");
    }
}
