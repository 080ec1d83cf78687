/*
 * Watches activity creation for a deep link carrying a QA hash and, when one is found, asks
 * DefinitionsDeepLinkUseCase to process it. The hash is read from the "laquesisqahash" query
 * parameter of the launching intent's data URI, Base64-decoded into a UTF-8 string and passed to
 * the use case on a newly started thread. If the use case reports QA mode as enabled, the
 * listener's startQAMode is called; errors are logged. The other lifecycle callbacks do nothing.
 */
package com.syletia.laquesis.main;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletia.laquesis.common.Callback;
import com.syletia.laquesis.common.Logger;
import com.syletia.laquesis.domain.useCases.surveys.DefinitionsDeepLinkUseCase;

import java.io.UnsupportedEncodingException;

public class LaquesisActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    DefinitionsDeepLinkUseCase useCase;

    LaquesisActivityCallbacks(DefinitionsDeepLinkUseCase useCase) {
        this.useCase = useCase;
    }

    /**
     * Must be set through setListener before a QA-enabled result arrives, since onSuccess calls it
     * without a null check.
     */
    LaquesisActivityCallbackListener listener;

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

        if (activity != null) {
            Intent intent = activity.getIntent();

            if (intent != null && intent.getData() != null) {
                Uri data = intent.getData();
                String laquesisQaHash = data.getQueryParameter("laquesisqahash");

                if (laquesisQaHash != null) {
                    // A malformed Base64 value makes decode throw IllegalArgumentException, which
                    // is caught and printed, so no deep link is started.
                    try {
                        startDeepLinkThread(new String(Base64.decode(laquesisQaHash, Base64.DEFAULT), "UTF-8"));
                    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    private void startDeepLinkThread(final String uriString)  {
        // A new thread is started for each activity creation that carries the parameter, so the
        // use case is invoked off the main thread.
        new Thread(() -> executeDeepLink(uriString)).start();
    }

    public void setListener(LaquesisActivityCallbackListener listener) {
        this.listener = listener;
    }

    private void executeDeepLink(String uriString){
        useCase.execute(new DefinitionsDeepLinkUseCase.RequestValues(uriString), new Callback<DefinitionsDeepLinkUseCase.ResponseValue>() {
            @Override
            public void onError(Exception error) {
                Logger.e("Laquesis", error.getLocalizedMessage());
            }

            @Override
            public void onSuccess(DefinitionsDeepLinkUseCase.ResponseValue result) {
                // A result with QA disabled is ignored.
                if (result.isQAEnabled())
                    listener.startQAMode();
            }
        });
    }

    interface LaquesisActivityCallbackListener {
        void startQAMode();
    }
}
