/*
 * Declares a nested enum of three outcomes for an action: canceled, succeeded, or finished with an
 * error.
 */
package pl.velvolin.helpers.managers.photo;

public class BasePhotoActionResult {
    public enum ActionResult {
        Canceled,
        Succeed,
        FinishedWithError
    }
}
