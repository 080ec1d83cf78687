/*
 * Hosts the ad filtering screen. It reads an optional parameter map from the PARAMS extra and
 * shows the fragment built by FilteringFragmentFactory. When that fragment calls returnParams, the
 * map goes back to the caller under the same key with RESULT_OK. Leaving through the home button
 * finishes without setting a result.
 */
package pl.velvolin.filtering;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import java.util.HashMap;

import pl.velvolin.AppResources;
import pl.velvolin.activities.BaseActivity;
import pl.velvolin.data.fields.ParameterField;

public class AdsFilteringActivity extends BaseActivity implements FilteringCallback {
    protected Fragment contentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_simple_content);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Stays null when the extra is absent, and the factory then receives that null.
        HashMap<String, ParameterField> initParams = null;
        Intent intent = getIntent();
        if (intent.hasExtra("PARAMS")) {
            initParams = (HashMap<String, ParameterField>) intent.getSerializableExtra("PARAMS");
        }

        // On recreation the fragment manager has already restored the fragment, so it is looked up
        // by container id. Adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            addContentFragment(initParams);
        } else {
            contentFragment = getSupportFragmentManager().findFragmentById(AppResources.id.container);
        }
    }

    protected void addContentFragment(HashMap<String, ParameterField> initParam) {
        contentFragment = FilteringFragmentFactory.createFragment(initParam);
        getSupportFragmentManager().beginTransaction()
                .add(AppResources.id.container, contentFragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().saveFragmentInstanceState(contentFragment);
    }

    /**
     * Puts the map into a Bundle under PARAMS, the same key onCreate reads, then finishes.
     */
    @Override
    public void returnParams(HashMap<String, ParameterField> allParams) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("PARAMS", allParams);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
