/*
 * Shows one ad conversation and sends answers to it, doing each network call on a fresh background
 * thread and handing the result to the main thread through a shared handler. load fetches the
 * conversation, searching the user's messages for one about the ad when no id is known, and show
 * redraws it. send posts an answer or a first message, and sent reacts to the result, reloading on
 * success. conversationId, adId and the attached files are the state these steps share, and they
 * are saved and restored with the instance state.
 */
package pl.velvolin.app.conversation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pl.velvolin.R;
import pl.velvolin.activities.AttachFilesActivity;
import pl.velvolin.data.UploadingFile;
import pl.velvolin.data.account.MyMessage;
import pl.velvolin.data.net.responses.BaseResponseWithErrors;
import pl.velvolin.data.net.responses.MyMessagesResponse;
import pl.velvolin.data.net.responses.conversation.AdConversationAnswer;
import pl.velvolin.data.net.responses.conversation.AdConversationAttachment;
import pl.velvolin.data.net.responses.conversation.MyConversationResponse;
import pl.velvolin.logic.connection.AdsConnection;
import pl.velvolin.logic.connection.services.i2api.I2Service;

/**
 * A conversation about an ad: its messages, and the answer the user writes, with the files that
 * the attachments screen uploaded. Opened for an ad
 * without a conversation, it finds the user's conversation about the ad, or else its first message
 * starts one with the ad's seller.
 */
public class ConversationFragment extends Fragment {

    /** The request code under which the attachments screen answers. */
    private static final int ATTACH_FILES_REQUEST_CODE = 9983;

    /**
     * Bound to the main looper, so every posted runnable touches views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ArrayList<UploadingFile> attachedFiles = new ArrayList<>();
    private String conversationId;
    private String adId;
    private String alog;

    private TextView header;
    private LinearLayout answers;
    private EditText input;
    private TextView error;
    private TextView attached;
    private View send;

    /**
     * The argument keys match the ones onCreate and onSaveInstanceState use; any of the three
     * values may be null.
     */
    public static ConversationFragment newInstance(String conversationId, String alog, String adId) {
        ConversationFragment fragment = new ConversationFragment();
        Bundle args = new Bundle();
        args.putString("conversationId", conversationId);
        args.putString("alog", alog);
        args.putString("adId", adId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments, so a conversation id found since creation survives
        // recreation.
        Bundle state = savedInstanceState != null ? savedInstanceState : getArguments();
        conversationId = state.getString("conversationId");
        alog = state.getString("alog");
        adId = state.getString("adId");
        if (savedInstanceState != null) {
            attachedFiles = savedInstanceState.getParcelableArrayList("attachedFiles");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("conversationId", conversationId);
        outState.putString("alog", alog);
        outState.putString("adId", adId);
        // The attached files are saved too, so a chosen but unsent list is not lost; this requires
        // UploadingFile to stay Parcelable.
        outState.putParcelableArrayList("attachedFiles", attachedFiles);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conversation, container, false);
        header = (TextView) view.findViewById(R.id.conversation_header);
        answers = (LinearLayout) view.findViewById(R.id.conversation_answers);
        input = (EditText) view.findViewById(R.id.conversation_input);
        error = (TextView) view.findViewById(R.id.conversation_error);
        send = view.findViewById(R.id.conversation_send);
        attached = (TextView) view.findViewById(R.id.conversation_attached);
        view.findViewById(R.id.conversation_attach).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AttachFilesActivity.start(ConversationFragment.this, attachedFiles);
            }
        });
        // Called here, after attached is bound, so a list restored in onCreate shows at once.
        showAttached();
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so input of only spaces counts as empty in send.
                send(input.getText().toString().trim());
            }
        });
        load();
        return view;
    }

    /** The conversation as the server holds it; null where there is none yet. */
    private MyConversationResponse fetch() {
        I2Service api = AdsConnection.getI2Api();
        // A search result is kept in the field, so later fetches and sends skip the search. After
        // a first message starts a conversation, the reload finds it, and later answers then go
        // through sendAdResponse.
        if (conversationId == null) {
            conversationId = findConversationAbout(api, adId);
        }
        return conversationId == null ? null : api.getMyConversation(conversationId, alog);
    }

    /** The id of the user's conversation about the ad, or null. */
    private static String findConversationAbout(I2Service api, String adId) {
        MyMessagesResponse response;
        int page = 0;
        // Pages are numbered from 1, and the loop runs while page is below totalPages. For
        // example, totalPages 3 requests pages 1, 2 and 3, and a totalPages of 0 still requests
        // page 1 once. The first message whose ad id matches wins.
        do {
            page++;
            response = api.getMyAllMessages(page, 0, 0, null);
            if (response.messages != null) {
                for (MyMessage message : response.messages) {
                    if (adId.equals(message.getAdId())) {
                        return message.getId();
                    }
                }
            }
        } while (page < response.totalPages);
        return null;
    }

    private void load() {
        background(new Runnable() {
            @Override
            public void run() {
                MyConversationResponse response;
                // Any exception shows the connection error and leaves result null, which show
                // ignores, so the previous answers stay on screen.
                try {
                    response = fetch();
                } catch (Exception e) {
                    response = null;
                    showError(getString(R.string.connection_error));
                }
                final MyConversationResponse result = response;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        show(result);
                    }
                });
            }
        });
    }

    private void show(MyConversationResponse conversation) {
        // A null view means the fragment's views are gone, so there is nothing to draw into.
        if (getView() == null || conversation == null) {
            return;
        }
        if (!"ok".equals(conversation.getStatus())) {
            showError(conversation.getMessage());
            return;
        }
        // The ad id from the server replaces the one from the arguments, so later answers are sent
        // about the conversation's ad.
        if (conversation.adData != null) {
            adId = conversation.adData.getId();
        }
        header.setText(getString(R.string.conversation_header,
                conversation.user == null ? "" : conversation.user.getLabel(),
                conversation.adData == null ? "" : conversation.adData.getTitle()));
        // Cleared first, so each reload replaces the answers instead of appending to them.
        answers.removeAllViews();
        if (conversation.answers != null) {
            for (AdConversationAnswer answer : conversation.answers) {
                answers.addView(answerView(answer));
            }
        }
    }

    private View answerView(AdConversationAnswer answer) {
        TextView text = new TextView(getContext());
        StringBuilder shown = new StringBuilder(answer.message == null ? "" : answer.message);
        for (AdConversationAttachment attachment : answer.attachments) {
            shown.append('\n').append(getString(R.string.conversation_attachment, attachment.getName()));
        }
        if (!TextUtils.isEmpty(answer.dateLabel)) {
            shown.append('\n').append(answer.dateLabel);
        }
        text.setText(shown);
        text.setPadding(0, 12, 0, 12);
        // Outgoing answers line up at the end, and all other types at the start.
        text.setGravity(AdConversationAnswer.TYPE_OUT.equals(answer.type) ? Gravity.END : Gravity.START);
        text.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return text;
    }

    /** The answer, or the first message about the ad where there is no conversation yet. */
    private void send(final String message) {
        // An empty message shows an error and sends nothing.
        if (message.isEmpty()) {
            showError(getString(R.string.conversation_empty_message));
            return;
        }
        // Disabled until sent runs, so a second tap cannot start another request while one is in
        // flight.
        send.setEnabled(false);
        error.setVisibility(View.GONE);
        // Read on the main thread before the work starts, since onActivityResult can replace the
        // list on that thread in the meantime.
        final String riakKey = riakKey();
        background(new Runnable() {
            @Override
            public void run() {
                BaseResponseWithErrors response;
                try {
                    I2Service api = AdsConnection.getI2Api();
                    // A known conversation takes the answer endpoint. Otherwise the message goes
                    // out as a contact offer for the ad, with riak_key added only when files are
                    // attached.
                    if (conversationId != null) {
                        response = api.sendAdResponse(adId, conversationId, message, riakKey);
                    } else {
                        Map<String, String> fields = new HashMap<>();
                        fields.put("message", message);
                        if (riakKey != null) {
                            fields.put("riak_key", riakKey);
                        }
                        response = api.offerContact(adId, fields);
                    }
                } catch (Exception e) {
                    response = null;
                }
                final BaseResponseWithErrors result = response;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        sent(result);
                    }
                });
            }
        });
    }

    private void sent(BaseResponseWithErrors response) {
        // When the views are gone nothing is updated, the send button included.
        if (getView() == null) {
            return;
        }
        send.setEnabled(true);
        if (response == null) {
            showError(getString(R.string.connection_error));
        } else if (!"ok".equals(response.getStatus())) {
            // Form errors, when present, are shown one per line in place of the general message.
            showError(response.hasFormErrors() ? TextUtils.join("\n", response.getFormErrors().values())
                    : response.getMessage());
        } else {
            // On success the input and attachments are cleared, and the conversation is loaded
            // again to show the new answer.
            input.setText("");
            onSent();
            load();
        }
    }

    /** The key that the files attached to the next answer were uploaded under; null for none. */
    private String riakKey() {
        // Only the first attached file's key is read; the other files' keys are not used here.
        return attachedFiles.isEmpty() ? null : attachedFiles.get(0).getRiakId();
    }

    private void onSent() {
        attachedFiles.clear();
        showAttached();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the attachments screen with data counts. The returned list
        // replaces the old one entirely, and a missing extra empties it.
        if (requestCode == ATTACH_FILES_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<UploadingFile> files = data.getParcelableArrayListExtra("filesResult");
            attachedFiles = files != null ? files : new ArrayList<UploadingFile>();
            showAttached();
        }
    }

    private void showAttached() {
        // attached is null until onCreateView binds it, so earlier calls are skipped.
        if (attached == null) {
            return;
        }
        ArrayList<String> names = new ArrayList<>();
        for (UploadingFile file : attachedFiles) {
            names.add(file.getFileName());
        }
        attached.setText(getString(R.string.conversation_attached, TextUtils.join(", ", names)));
        // Hidden when no files are attached; the file names are joined with commas.
        attached.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void showError(final String text) {
        // Posted to the main thread, since load calls this from its background thread; an empty
        // text falls back to the default error.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (getView() != null) {
                    error.setText(TextUtils.isEmpty(text) ? getString(R.string.error_default) : text);
                    error.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private static void background(Runnable work) {
        // Each call starts a new thread, and results come back only through handler posts.
        new Thread(work).start();
    }

    /** The screen's back: the conversation closes, telling its opener that it was read. */
    public void handleBackPressed() {
        Activity activity = getActivity();
        if (activity != null) {
            // conversationId can still be null here when no conversation was found or started.
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("conversationId", conversationId));
            activity.finish();
        }
    }
}
