/*
 * Turns a listing deep link into a search: it tags the payload's search parameters with the
 * payload's location label, launches the search, and then opens the results screen.
 */
package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;
import android.content.Context;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.deeplinking.data.DeepLinkingDataAdListing;
import pl.velvolin.data.observed.DeepLinkingSearchParameters;
import pl.velvolin.logic.SearchLauncher;

public class AdsListingRedirection extends DeepLinkingBase<DeepLinkingDataAdListing> {
    public AdsListingRedirection(DeepLinkingDataAdListing data) {
        super(data);
    }

    @Override
    public void redirect(Activity activity) {
        DeepLinkingSearchParameters params = getData().getParams();
        // The label is set on the params object obtained above before that object is handed to the
        // launcher.
        params.setLocationLabel(getData().getLocationLabel());
        SearchLauncher.launch(activity, params);
        // Runs after the launch; the field list comes from the application's param fields
        // controller at this point, not from the payload.
        TablicaApplication.getInstance().getNavigator().openSearchResults((Context) activity, TablicaApplication.getParamFieldsController().getFields());
    }
}
