/*
 * Counts openings in a private preferences file and shows a rating prompt once the count reaches
 * OPENINGS_BEFORE_ASKING, until the user gives an answer. launchIfDue is the entry point: it stops
 * at once when the answered flag is set, otherwise it bumps the counter and starts this screen
 * when the count is due. The buttons write to the same file: rate and never set the answered flag,
 * and later resets the count so the prompt returns after that many more openings.
 */
package pl.velvolin.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import pl.velvolin.R;

/**
 * Asks the user to rate the app in the store. It is due once the user has opened the app's
 * screens often enough; "later" asks again after as many more, "rate" and "no, thanks" end it.
 */
public class RateActivity extends AppCompatActivity {

    private static final String PREFS = "rate_app";
    private static final String KEY_OPENINGS = "openings";
    private static final String KEY_ANSWERED = "answered";
    private static final int OPENINGS_BEFORE_ASKING = 10;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Counts this opening and asks for the rating when it is due.
     */
    public static void launchIfDue(Activity activity) {
        SharedPreferences prefs = prefs(activity);
        if (prefs.getBoolean(KEY_ANSWERED, false)) {
            return;
        }
        // For example, a stored 9 becomes 10, which reaches the limit, so the prompt is shown.
        // Closing it with back leaves 10 stored, so the next call (11) shows it again.
        int openings = prefs.getInt(KEY_OPENINGS, 0) + 1;
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next call already sees the new count.
        prefs.edit().putInt(KEY_OPENINGS, openings).apply();
        if (openings >= OPENINGS_BEFORE_ASKING) {
            activity.startActivity(new Intent(activity, RateActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate);
        findViewById(R.id.rate_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer is recorded before the store opens, so it counts even if leaving the
                // app interrupts the rest of this handler.
                answered();
                // A market URI is handled by an installed store app; when no activity can take it,
                // the store's web page is opened instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                finish();
            }
        });
        findViewById(R.id.rate_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting to 0 means the next launchIfDue stores 1, and the prompt returns on
                // the tenth opening after this one.
                prefs(RateActivity.this).edit().putInt(KEY_OPENINGS, 0).apply();
                finish();
            }
        });
        findViewById(R.id.rate_never).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answered();
                finish();
            }
        });
    }

    private void answered() {
        prefs(this).edit().putBoolean(KEY_ANSWERED, true).apply();
    }
}
