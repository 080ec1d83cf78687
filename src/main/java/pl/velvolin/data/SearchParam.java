package pl.velvolin.data;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.text.Html;

import java.io.Serializable;

/**
 * Filter information.
 */
public class SearchParam implements Serializable, Comparable {
    /**
     * Filter group name.
     */
    private String label = "";

	/**
	 * Filter key.
	 */
	private String value;

	/**
	 * Filter label.
	 */
	private String displayValue;

	@DrawableRes
	private int icon;

    /**
     * Returns value of filter option.
     *
     * @return filter option value.
     */
	public String getValue() {
		return value;
	}

    /**
     * Set value of filter option.
     *
     * @param value filter value.
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns Display value of filter option.
     *
     * @return filter option display value.
     */
	public String getDisplayValue() {
		return displayValue;
	}

	/**
	 * Set display value (filter label).
	 *
	 * @param displayValue filter label.
	 */
	public void setDisplayValue(String displayValue) {
		this.displayValue = displayValue;
	}

	public SearchParam() {

	}

	/**
	 * Construct SearchParam.
	 *
	 * @param value filter key.
	 * @param displayValue filter label.
	 */
	public SearchParam(String value, String displayValue) {
		this.value = value;
		this.displayValue = displayValue;
	}

	/**
	 * Copy constructor.
	 *
	 * @param other object to copy.
	 *
	 */
	public SearchParam(SearchParam other) {
		// Copies every field; a field added to the class must also be copied here.
		this.value = other.value;
		this.displayValue = other.displayValue;
		this.label = other.label;
		this.icon = other.icon;
	}

    /**
     * Returns the label/group name.
     *
     * @return the label/group name.
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the label/group name.
     *
     * @param label the label/group name.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Orders by value first, then by displayValue, the same two fields equals uses, so ordering
     * agrees with equality. Both must be non-null on each side; label and icon take no part.
     */
    @Override
	public int compareTo(@NonNull Object another) {
        SearchParam other = (SearchParam) another;
		int v = value.compareTo(other.value);
		if (0 == v) {
			return displayValue.compareTo(other.displayValue);
		} else return v;
	}

	@Override
	public int hashCode() {
		// Combines the two equality fields. For example, value "a" (hash 97) and displayValue "b"
		// (hash 98) give 97 * 31 + 98 = 3105.
		return value.hashCode() * 31 + displayValue.hashCode();
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof SearchParam))
			return false;
		SearchParam sp = (SearchParam) o;
		return value.equals(sp.value) && displayValue.equals(sp.displayValue);
	}

	@Override
	public String toString() {
		// displayValue is parsed as HTML, so tags are dropped and entities decoded in the returned
		// text.
		return Html.fromHtml(displayValue).toString();
	}

	@DrawableRes
	public int getIcon() {
		return icon;
	}

	public void setIcon(@DrawableRes int iconResId) {
		this.icon = iconResId;
	}
}
