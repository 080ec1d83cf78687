/*
 * Read-only view of the location, category, shop, search parameters and location label,
 * implemented by DeepLinkingSearchParameters and ObservedSearch.
 */
package pl.velvolin.data.observed;

public interface ExternalParameterProvider {

    String getRegion();

    String getSubregion();

    String getCategory();

    String getShopId();

    String getCity();

    String getDistrict();

    ObservedSearchParameters getParameters();

    String getLocationLabel();
}
