package pl.velvolin.app.startup.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norravia.actions.Actions;

import pl.norravia.android.services.ServiceStarter;
import pl.norravia.services.ABTestIntentService;
import pl.velvolin.gcm.GcmRegistrar;
import pl.velvolin.services.StartupService;

/**
 * The launcher: it starts the start-up sync, the A/B tests prefetch and the push registration
 * (where this install has no push token bound yet), opens the homepage and
 * closes, so back from the homepage leaves the app.
 */
public class StartupActivity extends AppCompatActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, StartupActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartupService.start(this);
        ServiceStarter.start(this, ABTestIntentService.class);
        GcmRegistrar.registerIfNeeded(this);
        startActivity(Actions.homepageOpen(this).putExtras(getIntent()));
        finish();
    }
}
