/*
 * A checked exception whose message always reports that no categories were loaded.
 */
package pl.velvolin.logic.exceptions;

public class NoCategoriesException extends Exception {
    public NoCategoriesException() {
        super("No categories loaded");
    }
}
