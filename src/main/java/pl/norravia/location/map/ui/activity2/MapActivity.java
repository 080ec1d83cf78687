/*
 * Hosts one map fragment that fills the content area. onCreate calls readIntentExtras first and
 * then createFragment, so a subclass can read its extras and build its fragment from them.
 * Activity results are passed on to the hosted fragments through ActivityResultDispatcher.
 */
package pl.norravia.location.map.ui.activity2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import pl.norravia.android.result.ActivityResultDispatcher;
import pl.norravia.location.map.ui.fragment.MapFragment;
import pl.velvolin.activities.BaseActivity;

public class MapActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        readIntentExtras();
        // On recreation the fragment manager restores the earlier fragment itself, so adding
        // another one here would stack a duplicate over it.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, createFragment())
                    .commit();
        }
    }

    // hook for subclasses to read their intent extras before the fragment is created
    public void readIntentExtras() {
    }

    /**
     * The default map fragment, used when a subclass does not override this.
     */
    public Fragment createFragment() {
        return new MapFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result so that fragments which started activities also receive the
        // outcome.
        ActivityResultDispatcher.dispatch(getSupportFragmentManager(), requestCode, resultCode, data);
    }
}
