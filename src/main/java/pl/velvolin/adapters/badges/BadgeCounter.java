package pl.velvolin.adapters.badges;

import android.content.Context;

import pl.velvolin.application.TablicaApplication;

/**
 * The count that the app's badge shows: what waits for the user, as the start-up definitions give
 * it. Kept across starts.
 */
public final class BadgeCounter {

    private BadgeCounter() {
    }

    public static void setCount(Integer count) {
        TablicaApplication.getInstance().getSharedPreferences("badge_counter", Context.MODE_PRIVATE)
                .edit().putInt("count", count).apply();
    }
}
