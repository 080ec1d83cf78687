package pl.velvolin.data.fields;

import org.apache.commons.lang3.StringUtils;

import pl.velvolin.application.TablicaApplication;

public final class ParamFieldUtils {
    private ParamFieldUtils(){}

    public final static String SPACE_WITH_OPEN_BRACKET = " (";
    public final static String OPEN_BRACKET = "(";
    public final static String CLOSE_BRACKET = ")";
    public final static String CURRENCY_KEY = "currency";

    /**
     * Example: label "Area" with suffix "m2" gives "Area (m2)". An empty or null suffix leaves the
     * label as it is.
     */
    public static String createTitleFromField(ParameterField field) {
        StringBuilder title = new StringBuilder(field.getLabel());
        if (StringUtils.isNotEmpty(field.getSuffix())) {
            title.append(SPACE_WITH_OPEN_BRACKET).append(field.getSuffix()).append(CLOSE_BRACKET);
        }
        return title.toString();
    }

    // Prepares label string together with currency symbol
    // label -> assume that the text has the currency code in brackets at its end
    // Example: "Price (GBP)"  - currency code is inside the brackets
    public static void attachCurrencySymbolToFieldLabel(RangeParameterField field) {
        // Everything before the first " (" is kept. A label without " (" is kept whole, so the
        // symbol is appended to it.
        String label = StringUtils.substringBefore(field.getLabel(),SPACE_WITH_OPEN_BRACKET);
        String currency = field.getHashMapValue().get(CURRENCY_KEY);
        // The label stays unchanged when no currency is set or the currency has no known symbol.
        // Example: "Price (GBP)" with symbol "£" becomes "Price (£)".
        if (StringUtils.isNotBlank(currency)) {
            String currencySymbol = TablicaApplication.getParametersHolder().getCurrenciesAsHashMap().get(currency);
            if (StringUtils.isNotBlank(currencySymbol)){
                field.setLabel(label + SPACE_WITH_OPEN_BRACKET + currencySymbol + CLOSE_BRACKET);
            }
        }
    }

}
