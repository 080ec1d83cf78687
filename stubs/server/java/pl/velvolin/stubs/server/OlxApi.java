package pl.velvolin.stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the backend of contacting a seller and of paid features: the messages that the
 * user writes about ads (a first message starts a conversation about the ad, a later one answers
 * a conversation), kept in the order they came. Conversations about as many ads as the limit that
 * a test sets may be started; a message about a further ad is refused with the error key
 * "conversations_limit". The conversations themselves, with their messages, are held by
 * {@link CoreApi}: a first message starts one there, an answer goes to the one it answers.
 * Payments stand in unpaid: nothing is bought.
 */
public final class OlxApi implements ReplacementServer.Api {

    private final List<Map<String, String>> messages = new ArrayList<>();
    private final Set<String> conversationAds = new LinkedHashSet<>();
    private int conversationsLimit = Integer.MAX_VALUE;

    /** How many conversations about different ads the user may start at most. */
    public synchronized void setConversationsLimit(int limit) {
        conversationsLimit = limit;
    }

    /** The messages sent so far: "ad_id", "conversation_id" (where one was answered) and "message". */
    public synchronized List<Map<String, String>> messages() {
        return new ArrayList<>(messages);
    }

    @Override
    public void register(ReplacementServer server) {
        server.route("POST", "/i2/ajax/ad/contact/{adId}/", request -> {
            synchronized (this) {
                String adId = request.params.get("adId");
                if (!conversationAds.contains(adId) && conversationAds.size() >= conversationsLimit) {
                    return ReplacementServer.Response.json(Map.of("status", "error", "errorKey", "conversations_limit",
                            "message", "Conversations limit reached"));
                }
                conversationAds.add(adId);
                Map<String, String> form = request.form();
                ReplacementServer.Response kept = keep(adId, null, form.get("message"));
                if (form.get("message") != null && !form.get("message").isBlank()) {
                    server.api(CoreApi.class).startConversation(adId, form.get("message"), form.get("riak_key"));
                }
                return kept;
            }
        });
        server.route("POST", "/i2/ajax/ad/response/{adId}/{conversationId}/", request -> {
            synchronized (this) {
                Map<String, String> form = request.form();
                Map<String, Object> conversation = server.api(CoreApi.class).conversation(request.params.get("conversationId"));
                if (conversation == null) {
                    return ReplacementServer.Response.json(Map.of("status", "error", "message", "No such conversation"));
                }
                ReplacementServer.Response kept = keep(request.params.get("adId"), request.params.get("conversationId"),
                        form.get("response[body]"));
                if (form.get("response[body]") != null && !form.get("response[body]").isBlank()) {
                    server.api(CoreApi.class).answerConversation(conversation, form.get("response[body]"), form.get("riak_key"));
                }
                return kept;
            }
        });
    }

    private ReplacementServer.Response keep(String adId, String conversationId, String message) throws Exception {
        if (message == null || message.isBlank()) {
            return ReplacementServer.Response.json(Map.of("status", "error", "message", "Empty message"));
        }
        Map<String, String> kept = new LinkedHashMap<>();
        kept.put("ad_id", adId);
        kept.put("conversation_id", conversationId);
        kept.put("message", message);
        messages.add(kept);
        return ReplacementServer.Response.json(Map.of("status", "ok"));
    }
}
