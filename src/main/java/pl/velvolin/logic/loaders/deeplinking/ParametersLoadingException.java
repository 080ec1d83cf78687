/*
 * A checked exception carrying a fixed message about failed parameter loading.
 */
package pl.velvolin.logic.loaders.deeplinking;

public class ParametersLoadingException extends Exception {
    public ParametersLoadingException() {
        super("Exception while loading parameters");
    }
}
