package com.norravia.delivery.ro.impl.generated.callback;

// Forwards a refresh of a SwipeRefreshLayout to the listener together with the id of the source it
// was created for.
public final class OnRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    /**
     * Each refresh passes this id back, so one Listener can tell several SwipeRefreshLayouts
     * apart.
     */
    final Listener mListener;
    final int mSourceId;
    public OnRefreshListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onRefresh() {
        // Unlike a click, a refresh carries no view, so the id is the only way to tell sources
        // apart.
        mListener._internalCallbackOnRefresh(mSourceId);
    }

    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId);
    }
}
