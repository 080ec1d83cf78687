/*
 * An IOException subtype adding no members, so callers can catch it separately.
 */
package pl.velvolin.logic.exceptions;

import java.io.IOException;

public class WebItemNotFoundException extends IOException {
}
