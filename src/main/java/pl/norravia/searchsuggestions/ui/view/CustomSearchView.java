/*
 * Replaces SearchView's cursor-based suggestions with a typed SuggestionAdapter attached directly
 * to the inner SearchAutoComplete field. Picking a row turns the item into query text with the
 * SuggestionConverter, puts that text in the field with the cursor at the end, and submits it to
 * the listener captured in setOnQueryTextListener. getState and setState carry the field text, and
 * whether the dropdown was open, through a Bundle.
 */
package pl.norravia.searchsuggestions.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.widget.CursorAdapter;
import android.support.v7.widget.SearchView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import pl.norravia.searchsuggestions.R;
import pl.norravia.searchsuggestions.adapter.SuggestionAdapter;
import pl.norravia.searchsuggestions.converter.SuggestionConverter;

/**
 * search view with adjustable suggestion view
 *
 */
public abstract class CustomSearchView<T> extends SearchView {

    /**
     * The SearchView's own text field, looked up by its id in init. Adapter, text, selection and
     * dropdown calls all go through it.
     */
    private SearchAutoComplete autoCompleteView;
    private SuggestionAdapter<T> suggestionAdapter;
    private SuggestionConverter<T> suggestionConverter;
    private OnQueryTextListener queryListener;


    public CustomSearchView(Context context) {
        super(context);
        init();
    }

    public CustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    protected void init() {
        // here supress search view default functionality
        autoCompleteView = (SearchAutoComplete) findViewById(R.id.search_src_text);
        // Starts with no adapter and no converter. The field and its click handler are ready
        // before a subclass calls setAdapter.
        setAdapter(null, null);
        // Uses a row click handler on the field in place of SearchView's suggestion handling. The
        // handler reads suggestionAdapter and suggestionConverter at click time.
        autoCompleteView.setOnItemClickListener(itemClickListener);
    }

    /**
     * here disable default suggestions
     */
    @Override
    public void setSuggestionsAdapter(CursorAdapter adapter) {
    }

    /**
     * The listener is also kept here, because the item click handler calls onQueryTextSubmit on it
     * directly.
     */
    @Override
    public void setOnQueryTextListener(SearchView.OnQueryTextListener listener) {
        super.setOnQueryTextListener(listener);
        this.queryListener = listener;
    }

    /**
     * set own suggestion adapter and convertor
     *
     * @param adapter
     * @param converter
     */
    public void setAdapter(SuggestionAdapter<T> adapter, SuggestionConverter<T> converter) {
        this.suggestionAdapter = adapter;
        autoCompleteView.setAdapter(suggestionAdapter);
        // AutoCompleteTextView raises a threshold below 1 to 1, so filtering begins at the first
        // typed character.
        autoCompleteView.setThreshold(0);
        this.suggestionConverter = converter;
    }

    protected SuggestionAdapter<T> getAdapter(){
        return suggestionAdapter;
    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Goes through getAdapter rather than the field, so a subclass override of getAdapter
            // decides which item is picked.
            T obj = getAdapter().getItem(position);
            // Without a converter queryText stays null. The field is then emptied and null is
            // passed to onQueryTextSubmit.
            String queryText = null;
            if (suggestionConverter != null) {
                queryText = suggestionConverter.toQueryText(obj);
            }
            autoCompleteView.setText(queryText);
            // Puts the cursor after the inserted text. For "Warsaw" the selection becomes 6.
            autoCompleteView.setSelection(autoCompleteView.getText().length());
            if (queryListener != null) {
                queryListener.onQueryTextSubmit(queryText);
            }
        }
    };

    /**
     * The two keys written here are the ones setState reads.
     */
    public Bundle getState(){
        Bundle bundle = new Bundle();
        bundle.putString("autoCompleteText", autoCompleteView.getText().toString());
        // isPopupShowing is true only when the suggestion dropdown is open.
        bundle.putBoolean("autoCompleteVisibility", autoCompleteView.isPopupShowing());
        return bundle;
    }

    public void setState(Bundle bundle){
        String text = bundle.getString("autoCompleteText");
        // Missing or blank text, such as "  ", skips the restore entirely, including the dropdown
        // flag.
        if (text != null && text.trim().length() > 0) {
            autoCompleteView.setText(text);
            autoCompleteView.setSelection(text.length());

            // The dropdown is reopened only if it was showing when getState ran.
            boolean isVisible = bundle.getBoolean("autoCompleteVisibility", false);
            if (isVisible) {
                autoCompleteView.showDropDown();
            }
        }
    }

    public SearchAutoComplete getAutocomplete(){
        return autoCompleteView;
    }

    public void setDropDownTint(int color){
        // The background is wrapped so the tint can be applied through DrawableCompat on every API
        // level.
        Drawable dropDownDrawable = DrawableCompat.wrap(getAutocomplete().getDropDownBackground());
        DrawableCompat.setTint(dropDownDrawable, color);
        getAutocomplete().setDropDownBackgroundDrawable(dropDownDrawable);
        getAutocomplete().setDrawingCacheBackgroundColor(color);
    }
}
