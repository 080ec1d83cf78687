/*
 * Generic search view that swaps the inherited cursor suggestions for a typed SuggestionsAdapter
 * attached to the inner SearchAutoComplete field. Both constructors run initView, which finds that
 * field by id, clears the adapter and installs the item click listener. A clicked suggestion is
 * turned into text by the SuggestionTextProvider and written into the field with the cursor at its
 * end. That text is then submitted to the listener captured in setOnQueryTextListener. getState
 * and setState carry the typed text through a Bundle.
 */
package pl.velvolin.helpers.suggestions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.widget.CursorAdapter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import org.apache.commons.lang3.StringUtils;

import pl.norravia.searchsuggestions.adapter.SuggestionsAdapter;
import pl.norravia.searchsuggestions.provider.SuggestionTextProvider;
import pl.velvolin.R;
import pl.velvolin.widgets.search2.SearchView;

public abstract class OlxCustomSearchView<T> extends SearchView {

    private SearchAutoComplete autoCompleteView;
    private SuggestionsAdapter<T> suggestionAdapter;
    private SuggestionTextProvider<T> textProvider;
    private OnQueryTextListener queryListener;

    public OlxCustomSearchView(final Context context) {
        super(context);
        initView();
    }

    /**
     * With no text provider the title stays null, so setText(null) leaves the field empty and
     * onQueryTextSubmit receives null.
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            T item = getAdapter().getItem(position);
            String title = null;
            if (textProvider != null) {
                title = textProvider.getText(item);
            }

            autoCompleteView.setText(title);
            autoCompleteView.setSelection(autoCompleteView.getText().length());
            if (queryListener != null) {
                queryListener.onQueryTextSubmit(title);
            }
        }
    };

    public OlxCustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Relies on the superclass constructor having produced a child with id search_src_text; if
     * findViewById returns null, setAdapter throws a NullPointerException.
     */
    public void initView() {
        autoCompleteView = (SearchAutoComplete) findViewById(R.id.search_src_text);
        setAdapter(null, null);
        autoCompleteView.setOnItemClickListener(itemClickListener);
    }

    /**
     * So a CursorAdapter passed here never replaces the typed adapter set through setAdapter.
     */
    @Override
    public void setSuggestionsAdapter(CursorAdapter adapter) {
        // Silent ignore default adapter
    }

    /**
     * The reference is kept because the item click listener submits selections through it.
     */
    @Override
    public void setOnQueryTextListener(OnQueryTextListener listener) {
        super.setOnQueryTextListener(listener);
        this.queryListener = listener;
    }

    protected SuggestionsAdapter<T> getAdapter() {
        return suggestionAdapter;
    }

    public void setAdapter(SuggestionsAdapter<T> suggestionAdapter, SuggestionTextProvider<T> textProvider) {

        this.suggestionAdapter = suggestionAdapter;
        autoCompleteView.setAdapter(this.suggestionAdapter);
        // AutoCompleteTextView treats a threshold of 0 as 1, so filtering starts after one typed
        // character.
        autoCompleteView.setThreshold(0);

        this.textProvider = textProvider;
    }

    /**
     * Stores the current text and whether the dropdown popup is open, under the keys
     * autoCompleteText and autoCompleteVisibility.
     */
    public Bundle getState() {
        Bundle bundle = new Bundle();
        bundle.putString("autoCompleteText", autoCompleteView.getText().toString());
        bundle.putBoolean("autoCompleteVisibility", autoCompleteView.isPopupShowing());
        return bundle;
    }

    /**
     * Only non-blank text is restored; a null, empty or whitespace-only value leaves the field
     * unchanged. state itself must not be null.
     */
    public void setState(Bundle state) {
        String text = state.getString("autoCompleteText");
        if (StringUtils.isNotBlank(text)) {
            autoCompleteView.setText(text);
            autoCompleteView.setSelection(text.length());
        }
    }

    public SearchAutoComplete getAutocomplete() {
        return autoCompleteView;
    }

    /**
     * The background is wrapped with DrawableCompat so setTint applies on older platform versions,
     * then the wrapped drawable is installed. The same color also becomes the drawing-cache
     * background.
     */
    public void tintDropDown(@ColorInt int color) {
        Drawable unwrappedDrawable = getAutocomplete().getDropDownBackground();
        Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable);
        DrawableCompat.setTint(wrappedDrawable, color);
        getAutocomplete().setDropDownBackgroundDrawable(wrappedDrawable);
        getAutocomplete().setDrawingCacheBackgroundColor(color);
    }

}
