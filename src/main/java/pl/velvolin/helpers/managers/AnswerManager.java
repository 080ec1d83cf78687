/*
 * Records the ids of conversations with unread answers as a string set in the "answers"
 * preferences file. Each call reads that set, adds the id and writes the set back.
 */
package pl.velvolin.helpers.managers;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import pl.velvolin.application.TablicaApplication;

/**
 * The conversations that got answers the user hasn't read yet, kept across starts.
 */
public final class AnswerManager {

    private static final String KEY = "conversations_with_new_answers";

    private AnswerManager() {
    }

    private static SharedPreferences preferences() {
        return TablicaApplication.getInstance().getSharedPreferences("answers", Context.MODE_PRIVATE);
    }

    public static void onNewAnswer(String conversationId) {
        // Copies the stored set before changing it, since the set that getStringSet returns must
        // not be modified. Adding an id already present leaves the set as it was.
        Set<String> ids = new HashSet<>(preferences().getStringSet(KEY, new HashSet<String>()));
        ids.add(conversationId);
        preferences().edit().putStringSet(KEY, ids).apply();
    }
}
