package pl.velvolin.tracker2.event;

import android.content.Context;
import android.util.Log;

/**
 * An event, as a web page reports it (its name, and custom data). The analytics service isn't
 * available here, so the event goes to the log.
 */
public class EventTracker {

    private final String event;
    private String xtCustom;

    public EventTracker(String event) {
        this.event = event;
    }

    public void setXtCustom(String xtCustom) {
        this.xtCustom = xtCustom;
    }

    public void track(Context context) {
        Log.d("Tracking", "event " + event + (xtCustom != null ? " " + xtCustom : "")
                + " in " + context.getClass().getSimpleName());
    }
}
