package pl.velvolin.app.conversation.fragment;

import android.net.Uri;
import android.support.annotation.Nullable;

import java.util.List;

/**
 * The conversation's fragment for what the screen was opened with: a conversation's id, a link to
 * a conversation (its id is the segment after "answer"), or an ad whose seller the user writes to.
 */
public final class ConversationFragmentFactory {

    private ConversationFragmentFactory() {
    }

    @Nullable
    public static ConversationFragment create(String conversationId, String alog, String conversationUrl) {
        return create(conversationId, alog, conversationUrl, null);
    }

    /** Null where neither a conversation nor an ad is given. */
    @Nullable
    public static ConversationFragment create(String conversationId, String alog, String conversationUrl, String adId) {
        if (conversationId == null && conversationUrl != null) {
            List<String> segments = Uri.parse(conversationUrl).getPathSegments();
            int answer = segments.indexOf("answer");
            if (answer >= 0 && answer + 1 < segments.size()) {
                conversationId = segments.get(answer + 1);
            }
        }
        if (conversationId == null && adId == null) {
            return null;
        }
        return ConversationFragment.newInstance(conversationId, alog, adId);
    }
}
