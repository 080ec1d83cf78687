/*
 * Checked exception declared by RedirectionFactory.createRedirection for failures in turning link
 * data into a redirection.
 */
package pl.velvolin.data.deeplinking;

public class DeepLinkingDeserializeException extends Exception {

    public DeepLinkingDeserializeException() {
        super();
    }

    public DeepLinkingDeserializeException(Throwable e) {
        super(e);
    }

    public DeepLinkingDeserializeException(String string) {
        super(string);
    }
}
