/*
 * Opens the conversation named by the link, handing the navigator both the conversation id and the
 * alog value read from the payload, so the conversation screen receives the link's alog as well as
 * its target.
 */
package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.deeplinking.data.DeepLinkingDataConversationIdAlog;

public class AdAnswerRedirection extends DeepLinkingBase<DeepLinkingDataConversationIdAlog> {
    public AdAnswerRedirection(DeepLinkingDataConversationIdAlog data) {
        super(data);
    }

    @Override
    public void redirect(Activity activity) {
        TablicaApplication.getInstance().getNavigator().openConversation(activity, getData().getConversationId(), getData().getAlog());
    }
}
