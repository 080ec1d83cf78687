/*
 * Drawer screen that shows a MessagesFragment chosen from the launching intent's extras, and
 * rebuilds that fragment after login and after logout. Activity results go to the base class first
 * and then to the fragments held by the support fragment manager through ActivityResultDispatcher,
 * so fragments see the answers as well as the activity.
 */
package pl.velvolin.app.messages.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;

import pl.norravia.android.result.ActivityResultDispatcher;
import pl.norravia.base.activity.BaseDrawerActivity;
import pl.velvolin.AppResources;
import pl.velvolin.enums.MessageType;
import pl.velvolin.fragments.messages.MessagesFragment;

public class MessagesActivity extends BaseDrawerActivity {
    @Override
    protected int getTitleResId() {
        return AppResources.string.myolx_messages;
    }

    @Override
    protected Fragment createContentFragment() {
        // When present, the "messages" extra must hold a MessageType, or the cast throws. Without
        // the extra, the fragment is built with its defaults.
        // The account hub's archive opens the archived conversations.
        if (getIntent().getBooleanExtra("archived", false)) {
            return MessagesFragment.newInstance(MessageType.ALL, true);
        }
        return getIntent().hasExtra("messages")
                ? MessagesFragment.newInstance((MessageType) getIntent().getSerializableExtra("messages"))
                : MessagesFragment.newInstance();
    }

    @Override
    protected int getNavigationId() {
        return 3;
    }

    @Override
    protected boolean shouldFinishOnNavigate() {
        return true;
    }

    @Override
    protected void onLoginSuccess() {
        // addContentFragment runs again after login and after logout, so the messages list is set
        // up anew for the changed session.
        addContentFragment();
    }

    @Override
    protected void onLogoutFinished() {
        addContentFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultDispatcher.dispatch(getSupportFragmentManager(), requestCode, resultCode, data);
    }
}
