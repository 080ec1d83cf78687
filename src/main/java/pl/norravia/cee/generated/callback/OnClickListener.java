package pl.norravia.cee.generated.callback;

// Forwards a click to the listener together with the id of the source it was created for.
public final class OnClickListener implements android.view.View.OnClickListener {
    /**
     * Each call passes this id back, so a single Listener can serve many views and tell them
     * apart.
     */
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        // The view is forwarded unchanged along with the id fixed at construction.
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View view);
    }
}
