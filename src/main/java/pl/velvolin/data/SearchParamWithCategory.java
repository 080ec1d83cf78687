package pl.velvolin.data;

import android.support.annotation.NonNull;

import java.io.Serializable;

/**
 * extended version of SearchParam class
 * it contains additional data about main category of given search
 *
 */
public class SearchParamWithCategory extends SearchParam implements Serializable{

    /**
     * Equality, hashing and ordering come from SearchParam, so the category never affects them.
     */
    public SearchParamWithCategory(String value, String displayValue, @NonNull SuggestionCategoryData suggestionCategoryData) {
        super(value, displayValue);
        this.suggestionCategoryData = suggestionCategoryData;
    }

    public SuggestionCategoryData getCategoryData() {
        return suggestionCategoryData;
    }

    private SuggestionCategoryData suggestionCategoryData;

}
