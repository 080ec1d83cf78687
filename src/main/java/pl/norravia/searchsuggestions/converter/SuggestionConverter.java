package pl.norravia.searchsuggestions.converter;

/**
 * Turns a picked suggestion into the text that the search view searches for.
 */
public interface SuggestionConverter<T> {

    String toQueryText(T item);
}
