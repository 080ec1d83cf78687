/*
 * Holds one search or ad-posting parameter: its identifiers, display text, type, validation rules,
 * grouping and current value. It is built either from a name with a label and icon, where the name
 * also becomes key, URL key and post key, or by copying from a parameter definition. setValue
 * keeps the value and the display value in step, while setValueOnly and setDisplayValue let them
 * differ. Instances are Serializable, so every non-transient field here is part of the serialized
 * form.
 */
package pl.velvolin.data.fields;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import pl.velvolin.data.parameters.BaseParameterDefinition;
import pl.velvolin.data.parameters.ParameterDefinition;

/**
 * This class represents parameter used for searching/ad posting.
 *
 */
public class ParameterField implements Serializable {
    /**
     * Recognised values for type; a field starts as TYPE_INPUT unless a definition or setType
     * overrides it.
     */
    public static final String TYPE_DATE = "date";
    public static final String TYPE_INPUT = "input";
    public static final String TYPE_SELECT = "select";
    public static final String TYPE_YEAR = "year";
    public static final String TYPE_DEPENDENT = "dependent";
    public static final String TYPE_CHECKBOX = "checkbox";
    public static final String TYPE_HIDDEN = "hidden";
    public static final String TYPE_MULTICHOICE = "checkboxes";
    public static final String TYPE_CHECKBOXSINGLE = "checkboxsingle";
    public static final String TYPE_PRICE = "price";
    public static final String TYPE_SALARY = "salary";

    protected String type = TYPE_INPUT;
    protected String name;
    protected String value;
    /**
     * Text shown for the value; it equals value after setValue but may differ after setValueOnly
     * or setDisplayValue.
     */
    protected String displayValue;
    protected String key;
    protected String urlKey;
    protected String postKey;
    protected String label;
    protected String suffix;
    protected HashMap<String, String> validators;
    protected Float order;
    protected boolean isNumeric;
    protected String icon;
    protected String parentId;
    protected ArrayList<String> parentValues;
    protected boolean isOnHomepage;
    protected String offerSeek;
    protected Integer groupId;
    /**
     * isVisible and isGlobal both start as true, unlike the other boolean flags, which default to
     * false.
     */
    protected boolean isVisible = true;
    protected String id;
    protected Integer addingGroupId;
    protected Integer searchGroupId;
    protected boolean isGlobal = true;
    protected boolean isReadOnly;
    protected boolean isMultiselect;

    public String getId(){
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The name doubles as key, URL key and post key. The id and the suffix stay null, and the type
     * stays at its input default.
     */
    public ParameterField(String name, String label, String icon) {
        setNameKeyLabelAndIcon(name, name, label, icon);
    }

    public ParameterField(String name, String key, String label, String icon) {
        setNameKeyLabelAndIcon(name, key, label, icon);
    }

    public ParameterField(String name, String key, String label, String icon, boolean visible) {
        setNameKeyLabelAndIcon(name, key, label, icon);
        isVisible = visible;
    }

    /**
     * A base definition supplies fewer attributes than a full one. The name is taken from the key,
     * suffix and validators are null, order is 0 and isNumeric is false. offerSeek, the adding and
     * search group ids and isMultiselect keep their defaults. Neither definition constructor sets
     * the icon.
     */
    public ParameterField(BaseParameterDefinition parameterDefinition) {
        id = parameterDefinition.getId();
        name = parameterDefinition.getKey();
        key = parameterDefinition.getKey();
        urlKey = parameterDefinition.getUrlKey();
        postKey = parameterDefinition.getPostKey();
        label = parameterDefinition.getLabel();
        type = parameterDefinition.getType();
        suffix = null;
        validators = null;
        order = 0.f;
        isNumeric = false;
        parentId = parameterDefinition.getParentId();
        parentValues = parameterDefinition.getParentCode();
        isOnHomepage = parameterDefinition.isOnHomepage();
    }

    /**
     * Copies every attribute the full definition exposes, including its own name, which may differ
     * from the key.
     */
    public ParameterField(ParameterDefinition parameterDefinition) {
        id = parameterDefinition.getId();
        name = parameterDefinition.getName();
        key = parameterDefinition.getKey();
        urlKey = parameterDefinition.getUrlKey();
        postKey = parameterDefinition.getPostKey();
        label = parameterDefinition.getLabel();
        type = parameterDefinition.getType();
        suffix = parameterDefinition.getSuffix();
        validators = parameterDefinition.getValidators();
        order = parameterDefinition.getOrder();
        isNumeric = parameterDefinition.isNumeric();
        offerSeek = parameterDefinition.getOfferSeek();
        parentId = parameterDefinition.getParentId();
        parentValues = parameterDefinition.getParentCode();
        addingGroupId = parameterDefinition.getAddingGroupId();
        searchGroupId = parameterDefinition.getSearchGroupId();
        isMultiselect = parameterDefinition.isMultiselect();
        isOnHomepage = parameterDefinition.isOnHomepage();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public String getUrlKey() {
        return urlKey;
    }

    public String getPostKey() {
        return postKey;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label){
        this.label = label;
    }

    public String getSuffix() {
        return suffix;
    }

    public HashMap<String, String> getValidators() {
        return validators;
    }

    public void setValidators(HashMap<String, String> validators) {
        this.validators = validators;
    }

    public String getParentId() {
        return parentId;
    }

    public ArrayList<String> getParentValues() {
        return parentValues;
    }

    public Float getOrder() {
        return order;
    }

    public void setOrder(Float order) {
        this.order = order;
    }

    public boolean isNumeric() {
        return isNumeric;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getOfferSeek() {
        return offerSeek;
    }

    public Integer getAddingGroupId() {
        return addingGroupId;
    }

    public Integer getSearchGroupId() {
        return searchGroupId;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer id) {
        this.groupId = id;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public boolean isGlobal() {
        return isGlobal;
    }

    public void setGlobal(boolean global) {
        isGlobal = global;
    }

    public boolean isReadOnly() {
        return isReadOnly;
    }

    public void setReadOnly(boolean readOnly) {
        isReadOnly = readOnly;
    }

    public boolean isMultiselect() {
        return isMultiselect;
    }

    public void setMultiselect(boolean multiselect) {
        isMultiselect = multiselect;
    }

    public boolean isOnHomepage() {
        return isOnHomepage;
    }

    /**
     * The second parameter is stored as key, urlKey and postKey alike, so all three key getters
     * return the same string for fields built this way.
     */
    protected void setNameKeyLabelAndIcon(String name, String value, String label, String icon) {
        this.name = name;
        this.key = value;
        this.urlKey = value;
        this.postKey = value;
        this.label = label;
        this.icon = icon;
    }

    public String getDisplayValue(){
        return displayValue;
    }

    public String getValue(){
        return value;
    }

    /**
     * Sets the value and the display value to the same string; setValueOnly is the variant that
     * clears the display value instead.
     */
    public void setValue(String value){
        this.value = value;
        this.displayValue = value;
    }

    /**
     * Sets the value and clears the display value.
     * @param value
     */
    public void setValueOnly(String value){
        this.value = value;
        this.displayValue = null;
    }

    /**
     * Both the value and the display value come from the entry stored under the empty-string key.
     * Other entries in the map are ignored, and a null map throws NullPointerException.
     */
    public void setValue(HashMap<String, String> value){
        this.value = value.get("");
        this.displayValue = value.get("");
    }

    public void setDisplayValue(String value){
        this.displayValue = value;
    }

    /**
     * Clearing stores an empty string in both the value and the display value, not null.
     */
    public void clearValue(){
        setValue("");
    }

    @SuppressWarnings("unused")
    public boolean hasEqualsValues(ParameterField another){
        return true;
    }

    /**
     * Returns the same postKey as getPostKey.
     */
    public String getKeyInPostAd() {
        return postKey;
    }


    /**
     * True selects postKey and false selects key; getKey(Boolean) behaves identically. A null
     * Boolean throws NullPointerException when it is unboxed.
     */
    public String getKeyOrPostKey(Boolean isSeek) {
        return isSeek ? postKey : key;
    }

    public String getKey(Boolean isSeek) {
        return isSeek ? postKey : key;
    }


}
