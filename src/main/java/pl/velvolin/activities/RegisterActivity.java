/*
 * Shows the registration screen. The base activity hosts whatever createFragment returns. When
 * that fragment reports completion through showSuccess, this activity swaps it for a result
 * fragment whose body text depends on how the user registered.
 */
package pl.velvolin.activities;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import pl.velvolin.AppResources;
import pl.velvolin.fragments.ManageViaEmailResultFragment;
import pl.velvolin.fragments.myaccount.register.RegisterFragment;
import pl.velvolin.settings.BaseTransparentCloseActivity;

public class RegisterActivity extends BaseTransparentCloseActivity implements
        ManageViaEmailResultFragment.ManageViaEmailListener
{
    /**
     * Launches the screen from any Context without extras, so the registration fragment is created
     * with no arguments.
     */
    public static void start(Context context)
    {
        final Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Fragment createFragment()
    {
        return RegisterFragment.newInstance();
    }

    @Override
    public void showSuccess(int source)
    {
        int message;
        // source 1: registered with a phone number
        if (source == 1)
        {
            message = AppResources.string.register_phone_success_body;
        }
        else
        {
            message = AppResources.string.register_success_body;
        }
        ManageViaEmailResultFragment fragment = ManageViaEmailResultFragment.newInstance(
                getString(AppResources.string.register_success_title),
                getString(message));
        // Uses replace with no back-stack entry, so the form leaves the container that
        // getContainerId names and Back does not bring it back.
        getSupportFragmentManager().beginTransaction().replace(getContainerId(), fragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
    }
}
