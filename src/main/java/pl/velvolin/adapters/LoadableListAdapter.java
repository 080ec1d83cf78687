/*
 * Adapts a list of items for a list view and can append one extra footer row, whose kind is held
 * in footerType. getCount adds that row whenever the type is not None. getItemViewType and getView
 * send positions below items.size() to the subclass's getItemView and the last position to
 * getFooterView. The footer type can be saved to and restored from a Bundle by its ordinal, and
 * loadMore forwards to an optional listener.
 */
package pl.velvolin.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import pl.norravia.common.list.listener.OnLoadMoreListener;

public abstract class LoadableListAdapter<T> extends BaseAdapter {

    protected List<T> items;

    protected Context context;

    protected LayoutInflater inflater;

    protected LoadingFooterType footerType = LoadingFooterType.None;

    private OnLoadMoreListener listener;

    public LoadableListAdapter(Context context, List<T> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public void setLoadingFooterType(LoadingFooterType type) {
        footerType = type;
    }

    public void saveState(Bundle outState) {
        outState.putInt("LoadableListAdapter_loadingFooterType", footerType.ordinal());
    }

    public void restoreState(Bundle state) {
        // A missing key gives 0, which is None; since ordinals are stored, the enum order must not
        // change between save and restore.
        int loadingFooterTypeOrdinal = state.getInt("LoadableListAdapter_loadingFooterType", 0);
        footerType = LoadingFooterType.values()[loadingFooterTypeOrdinal];
    }

    @Override
    public int getCount() {
        // For example, 5 items with Loading gives 6 rows, and position 5 is the footer.
        return footerType != LoadingFooterType.None ? items.size() + 1 : items.size();
    }

    @Override
    public T getItem(int index) {
        return index < items.size() ? items.get(index) : (T) new Object();
    }

    @Override
    public long getItemId(int i) {
        return i < items.size() ? 0 : -1;
    }

    @Override
    public int getViewTypeCount() {
        // One type for items and one for the footer, matching the 0 and 1 from getItemViewType, so
        // convert views are recycled per kind.
        return 2;
    }

    @Override
    public int getItemViewType(int i) {
        return i < items.size() ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemViewType(position) == 0 ?
                getItemView(position, convertView, parent) :
                getFooterView(footerType, position, convertView, parent);
    }

    public abstract View getItemView(int position, View convertView, ViewGroup parent);

    public abstract View getFooterView(LoadingFooterType loadingFooterType, int position, View convertView, ViewGroup parent);

    public void setListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    public void loadMore() {
        // Does nothing until setListener has been called.
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    public enum LoadingFooterType {
        None,
        Loading,
        ConnectionProblem
    }
}
