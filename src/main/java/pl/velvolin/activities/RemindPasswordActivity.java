/*
 * Password-reminder screen with two states: the reminder form, and a success message that replaces
 * it. The success flag is saved across recreation, so a restored activity reopens in the state the
 * user left. Activity results are forwarded to the form fragment, which the activity keeps a
 * reference to for that purpose.
 */
package pl.velvolin.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import pl.norravia.android.util.ViewUtils;
import pl.velvolin.AppResources;
import pl.velvolin.fragments.ManageViaEmailResultFragment;
import pl.velvolin.fragments.myaccount.RemindPasswordFragment;

public class RemindPasswordActivity extends BaseActivity implements
        ManageViaEmailResultFragment.ManageViaEmailListener
{
    public static void start(Context context)
    {
        final Intent intent = new Intent(context, RemindPasswordActivity.class);
        context.startActivity(intent);
    }

    /**
     * Used only to forward onActivityResult. It stays null when the activity is restored in the
     * success state, and then results are not forwarded.
     */
    protected RemindPasswordFragment passwordFragment;

    /**
     * Becomes true once the success message is shown and is saved under "is_success" so onCreate
     * can restore it.
     */
    protected boolean success = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(AppResources.string.remind_password);

        // Only a fresh start adds the form, because after recreation the fragment manager restores
        // whatever fragment was shown and adding again would stack a second copy.
        if (savedInstanceState == null)
        {
            addRemindPasswordFragment();
        }
        else
        {
            success = savedInstanceState.getBoolean("is_success");
        }

        // In the success state the result fragment is built again through showSuccess, which
        // ignores its source argument here. Otherwise, on restore, the form is looked up in the
        // content container so results can still be forwarded to it.
        if (success)
        {
            showSuccess(0);
        }
        else if (savedInstanceState != null)
        {
            passwordFragment = (RemindPasswordFragment)
                    getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
    }

    protected void addRemindPasswordFragment()
    {
        passwordFragment = RemindPasswordFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, passwordFragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putBoolean("is_success", success);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (passwordFragment != null)
        {
            passwordFragment
                    .onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showSuccess(int source)
    {
        final ManageViaEmailResultFragment resultFragment = ManageViaEmailResultFragment.newInstance(
                getString(AppResources.string.reset_password_success_title),
                getString(AppResources.string.reset_password_success_body));
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, resultFragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
        // The flag is set here so that the next onSaveInstanceState records the success state.
        success = true;
        ViewUtils.hideKeyboard(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The up arrow closes this screen instead of navigating to a parent activity.
        if (item.getItemId() == android.R.id.home)
        {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
