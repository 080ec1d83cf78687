/*
 * Dialog fragment that reports its primary, secondary and tertiary button actions by posting an
 * event object on the default EventBus, each event carrying this dialog's dialogId. Its Builder
 * builds an instance of this class instead of the plain parent fragment, passing itself in the
 * arguments bundle.
 */
package pl.velvolin.fragments.dialogs.simple.bus;

import android.os.Bundle;

import de.greenrobot.event.EventBus;

import pl.velvolin.fragments.dialogs.simple.SimpleDialogFragment;

public class SimpleBusDialogFragment extends SimpleDialogFragment {

    private static SimpleDialogFragment newInstance(SimpleBusDialogFragment.Builder builder) {
        SimpleBusDialogFragment fragment = new SimpleBusDialogFragment();
        Bundle bundle = new Bundle();
        // The builder is stored as a Parcelable under the key "builder", so it is written into the
        // fragment arguments and comes back after the fragment is recreated.
        bundle.putParcelable("builder", builder);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void postPrimaryEvent() {
        postEvent(new PrimaryActionEvent(dialogId));
    }

    @Override
    public void postSecondaryEvent() {
        postEvent(new SecondaryActionEvent(dialogId));
    }

    @Override
    public void postTertiaryEvent() {
        postEvent(new TertiaryActionEvent(dialogId));
    }

    private void postEvent(Object event) {
        // Posting is synchronous to the default bus, so whichever subscribers are registered at
        // click time receive the event.
        EventBus.getDefault().post(event);
    }

    public static class Builder extends SimpleDialogFragment.Builder {

        @Override
        public SimpleDialogFragment build() {
            return SimpleBusDialogFragment.newInstance(this);
        }
    }
}
