package pl.velvolin.enums;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import pl.velvolin.AppResources;

/**
 * Lists the ways listing items can be shown, each with a numeric code and a string key.
 * fromNumericValue turns a code back into a constant, and isValidNumericValue lets callers check a
 * code first. getTitleResId picks the action bar title for a type.
 */
public enum ListItemType {
    /**
     * fromNumericValue and isValidNumericValue compare through getNumericValue, so both follow any
     * change to these codes.
     */
    Compact(11, "list"),
    Gallery(12, "gallery"),
    Grid(13, "grid"),
    Job(14, "list_job");
    private int mNumericValue;
    private String mKey;

    ListItemType(int numericValue, @NonNull String key) {
        mNumericValue = numericValue;
        mKey = key;
    }

    public int getNumericValue() {
        return mNumericValue;
    }

    @NonNull
    public String getKey() {
        return mKey;
    }

    /**
     * Any code outside 11 to 14, such as 10, throws a RuntimeException instead of returning a
     * default. Unchecked input should therefore go through isValidNumericValue first.
     */
    @NonNull
    public static ListItemType fromNumericValue(int numericValue){
        ListItemType type ;
        if(numericValue == ListItemType.Compact.getNumericValue()){
            type = Compact;
        } else if (numericValue == ListItemType.Gallery.getNumericValue()){
            type = Gallery;
        } else if (numericValue == ListItemType.Grid.getNumericValue()){
            type = Grid;
        } else if (numericValue == ListItemType.Job.getNumericValue()) {
            type = Job;
        } else {
            throw new RuntimeException("invalid numeric value : " + numericValue);
        }
        return type;
    }

    /**
     * Job shares the list title with Compact, since both branches return action_bar_viewtype_list.
     */
    @StringRes
    public static int getTitleResId(@NonNull ListItemType itemtype){
        int titleId;

        if(ListItemType.Compact == itemtype){
            titleId = AppResources.string.action_bar_viewtype_list;
        } else if (ListItemType.Gallery == itemtype){
            titleId = AppResources.string.action_bar_viewtype_gallery;
        } else if (ListItemType.Grid == itemtype){
            titleId = AppResources.string.action_bar_viewtype_grid;
        } else if (ListItemType.Job == itemtype) {
            titleId = AppResources.string.action_bar_viewtype_list;
        } else {
            throw new RuntimeException("invalid itemtype : " + itemtype.toString());
        }
        return titleId;
    }

    public static boolean isValidNumericValue(int numericValue) {
        return numericValue == Compact.getNumericValue() ||
                numericValue == Gallery.getNumericValue() ||
                numericValue == Grid.getNumericValue() ||
                numericValue == Job.getNumericValue();
    }
}
