/*
 * Reacts to an instance ID token refresh by blanking the stored registration id and then
 * registering again through RegistrationHelper.
 */
package com.velvirio.uninstall.services;

import android.content.SharedPreferences;

import com.google.android.gms.iid.InstanceIDListenerService;
import com.velvirio.uninstall.gcm.RegistrationHelper;

public class UninstallInstanceIdService extends InstanceIDListenerService
{
    @Override
    public void onTokenRefresh()
    {
        super.onTokenRefresh();

        SharedPreferences settings = getApplicationContext().getSharedPreferences(RegistrationHelper.class.getSimpleName(), 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("registration_id", "");
        // commit() writes synchronously, so the emptied id is stored before register runs.
        editor.commit();

        RegistrationHelper.register(getApplicationContext());
    }
}
