/*
 * Asks the server for the definitions of the config's site, channel and user, and turns the JSON
 * answer into tests, flags, surveys and expiry settings. Tests and flags are filtered to the
 * config's channel, while surveys are kept whatever their channel.
 */
package com.syletia.laquesis.data.remote.dataSource;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.syletia.laquesis.data.network.HttpClient;
import com.syletia.laquesis.data.network.LaquesisService;
import com.syletia.laquesis.domain.entities.AbTest;
import com.syletia.laquesis.domain.entities.AbTestData;
import com.syletia.laquesis.domain.entities.AbTestDataConfig;
import com.syletia.laquesis.domain.entities.Channel;
import com.syletia.laquesis.domain.entities.Flag;
import com.syletia.laquesis.domain.entities.LaquesisConfig;
import com.syletia.laquesis.domain.entities.SurveyId;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

public class AbTestDataRemoteDataSourceImpl implements AbTestDataRemoteDataSource {

    private static final ObjectMapper JSON = new ObjectMapper();

    private final LaquesisConfig config;
    private final LaquesisService service;

    public AbTestDataRemoteDataSourceImpl(LaquesisConfig config, Retrofit retrofit) {
        this.config = config;
        this.service = retrofit.create(LaquesisService.class);
    }

    @Override
    public AbTestData fetchDefinitions() throws IOException {
        // A non-2xx answer or an empty body throws IOException from HttpClient.body before any
        // parsing. A missing tests, flags or surveys array gives an empty list.
        JsonNode root = JSON.readTree(HttpClient.body(service.getDefinitions(config.getSite(), config.getChannel().getValue(), config.getUserId())));
        return parse(root);
    }

    /**
     * Reads the server's definitions; names and variations are taken in lower case, and a test or
     * flag of another channel than the config's is left out.
     */
    AbTestData parse(JsonNode root) {
        List<AbTest> tests = new ArrayList<>();
        for (JsonNode t : root.path("tests")) {
            // Channel.fromString turns a missing or unknown channel into ANDROID, so such an entry
            // is kept only when the config's channel is ANDROID.
            Channel channel = Channel.fromString(t.path("channel").asText(null));
            String name = t.path("name").asText("").toLowerCase().trim();
            String variation = t.path("variation").asText("").toLowerCase().trim();
            // For example, name " Checkout ", variation "B" and channel "iOS" are kept as
            // checkout@b only if the config's channel is IOS. A missing name or variation reads as
            // "" and drops the entry.
            if (channel == config.getChannel() && !name.isEmpty() && !variation.isEmpty()) {
                tests.add(new AbTest(name, variation, channel));
            }
        }
        List<Flag> flags = new ArrayList<>();
        for (JsonNode f : root.path("flags")) {
            Channel channel = Channel.fromString(f.path("channel").asText(null));
            String name = f.path("name").asText("").toLowerCase().trim();
            if (channel == config.getChannel() && !name.isEmpty()) {
                flags.add(new Flag(name, channel));
            }
        }
        List<SurveyId> surveys = new ArrayList<>();
        for (JsonNode s : root.path("surveys")) {
            // A survey without an id gets "", and one without a trigger gets null.
            surveys.add(new SurveyId(s.path("id").asText(), s.path("trigger").asText(null)));
        }
        JsonNode c = root.path("config");
        AbTestDataConfig d = AbTestDataConfig.DEFAULT;
        // Each expiry missing from the answer keeps DEFAULT's value of 60 minutes, and a missing
        // config object gives all three defaults.
        AbTestDataConfig dataConfig = new AbTestDataConfig(
                c.path("expire_tests_minutes").asInt(d.getExpireTestsInMinutes()),
                c.path("expire_flags_minutes").asInt(d.getExpireFlagsInMinutes()),
                c.path("expire_banned_flags_minutes").asInt(d.getExpireBannedFlagsInMinutes()));
        return new AbTestData(tests, flags, surveys, dataConfig);
    }
}
