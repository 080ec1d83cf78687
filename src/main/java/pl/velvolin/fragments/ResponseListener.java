package pl.velvolin.fragments;

/**
 * Takes the answer of a request that a fragment made for its screen, or its failure.
 */
public interface ResponseListener {

    void handleResponse(Object responseObject);

    void onError(Exception exception);
}
