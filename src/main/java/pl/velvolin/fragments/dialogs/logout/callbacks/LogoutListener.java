package pl.velvolin.fragments.dialogs.logout.callbacks;

import pl.velvolin.data.net.responses.BaseResponse;

/**
 * The screen that opened the logout dialog: told once the user is logged out.
 */
public interface LogoutListener {

    void onLoggedOut(BaseResponse response);
}
