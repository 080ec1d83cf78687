/*
 * Opens the user's messages: the payload's type is mapped through MessageType.fromType, and the
 * resulting type, together with the alog value, is passed to the navigator's openMyMessages.
 */
package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.deeplinking.data.DeepLinkingMessagesData;
import pl.velvolin.enums.MessageType;

public class MyAnswersRedirection extends AutologinDeepLinkBase<DeepLinkingMessagesData> {
    public MyAnswersRedirection(DeepLinkingMessagesData data) {
        super(data);
    }

    @Override
    public void redirect(Activity activity) {
        MessageType type = MessageType.fromType(getData().getType());
        TablicaApplication.getInstance().getNavigator().openMyMessages(activity, getData().getAlog(), type);
    }
}
