package pl.norravia.searchsuggestions.adapter;

import android.widget.BaseAdapter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

/**
 * The suggestions that a search view offers under its field. Subclasses find them for what was
 * typed ({@link #getFilter()}, which sets them) and draw each ({@link #getView}).
 */
public abstract class SuggestionAdapter<T> extends BaseAdapter implements Filterable {

    private final List<T> suggestions = new ArrayList<>();

    public void setSuggestions(List<T> items) {
        suggestions.clear();
        suggestions.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return suggestions.size();
    }

    @Override
    public T getItem(int position) {
        return suggestions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
