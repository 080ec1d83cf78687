package pl.velvolin.fragments;

import pl.velvolin.app.conversation.fragment.ConversationFragment;

/**
 * Writing to the seller of an ad: the conversation about the ad, which its first message starts.
 */
public class ContactFragment extends ConversationFragment {

    public static final String TAG = "ContactFragment";

    public static ConversationFragment newInstance(pl.velvolin.data.ad.Ad ad) {
        ConversationFragment fragment = new ContactFragment();
        fragment.setArguments(ConversationFragment.newInstance(null, null, ad.getId()).getArguments());
        return fragment;
    }
}
