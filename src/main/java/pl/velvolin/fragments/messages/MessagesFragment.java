package pl.velvolin.fragments.messages;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pl.velvolin.R;
import pl.velvolin.app.conversation.activity.ConversationActivity;
import pl.velvolin.data.account.MyMessage;
import pl.velvolin.data.net.responses.MyMessagesResponse;
import pl.velvolin.enums.MessageType;
import pl.velvolin.logic.connection.AdsConnection;

/**
 * The user's conversations about ads, page after page: who wrote on which ad, the last text, when,
 * and how many are unread; a tap opens the conversation. The type keeps to the starred or the
 * unread ones; the archived list shows the conversations in the archive.
 */
public class MessagesFragment extends Fragment {

    private static final String ARG_TYPE = "type";
    private static final String ARG_ARCHIVED = "archived";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView empty;
    private LinearLayout list;

    public static MessagesFragment newInstance() {
        return newInstance(MessageType.ALL);
    }

    public static MessagesFragment newInstance(MessageType type) {
        return newInstance(type, false);
    }

    public static MessagesFragment newInstance(MessageType type, boolean archived) {
        MessagesFragment fragment = new MessagesFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_TYPE, type);
        args.putBoolean(ARG_ARCHIVED, archived);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_messages, container, false);
        empty = (TextView) view.findViewById(R.id.messages_empty);
        list = (LinearLayout) view.findViewById(R.id.messages_list);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        load((MessageType) getArguments().getSerializable(ARG_TYPE), getArguments().getBoolean(ARG_ARCHIVED));
    }

    private void load(final MessageType type, final boolean archived) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<MyMessage> messages = new ArrayList<>();
                try {
                    MyMessagesResponse response;
                    int page = 0;
                    do {
                        page++;
                        response = archived ? AdsConnection.getI2Api().getMyArchivedMessages(page)
                                : AdsConnection.getI2Api().getMyAllMessages(page,
                                type == MessageType.STAR ? 1 : 0, type == MessageType.UNREADED ? 1 : 0, null);
                        if (response.messages != null) {
                            messages.addAll(response.messages);
                        }
                    } while (page < response.totalPages);
                } catch (Exception e) {
                    messages = null;
                }
                final List<MyMessage> result = messages;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        show(result);
                    }
                });
            }
        }).start();
    }

    private void show(List<MyMessage> messages) {
        if (getView() == null) {
            return;
        }
        if (messages == null) {
            empty.setText(R.string.connection_error);
            empty.setVisibility(View.VISIBLE);
            return;
        }
        empty.setText(R.string.messages_empty);
        empty.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
        list.removeAllViews();
        for (final MyMessage message : messages) {
            View row = LayoutInflater.from(getContext()).inflate(R.layout.item_message, list, false);
            ((TextView) row.findViewById(R.id.message_title)).setText(getString(R.string.message_title, message.getUser(), message.getAdTitle()));
            ((TextView) row.findViewById(R.id.message_text)).setText(message.getText());
            ((TextView) row.findViewById(R.id.message_date)).setText(message.getUnreadedCount() > 0
                    ? getString(R.string.message_date_unread, message.getLastPostDateLabel(), message.getUnreadedCount())
                    : message.getLastPostDateLabel());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConversationActivity.startWithConversationId(getActivity(), message.getId(), null);
                }
            });
            list.addView(row);
        }
    }
}
