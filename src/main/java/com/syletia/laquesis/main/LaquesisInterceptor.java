/*
 * Adds the client's active A/B tests and flags to each outgoing OkHttp request and reads the
 * server's answer back from the response. intercept passes the request through unchanged until
 * Laquesis reports it is initialized. After that, buildRequest encodes the active lists from
 * Laquesis into the laquesis and laquesisff headers, the call proceeds, and parseAbTests and
 * parseFlags decode the same header names on the response. Executed tests are saved and listed
 * flags are banned through the static Laquesis calls, each only when its list is non-empty; the
 * interceptor itself keeps no state.
 */
package com.syletia.laquesis.main;

import androidx.annotation.NonNull;

import com.syletia.laquesis.common.Logger;
import com.syletia.laquesis.domain.entities.AbTest;
import com.syletia.laquesis.domain.entities.Channel;
import com.syletia.laquesis.domain.entities.EntitiesUtil;
import com.syletia.laquesis.domain.entities.Flag;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor that sends the active A/B tests and flags as request headers and stores
 * the executed tests and banned flags reported in the response headers.
 * <p>
 * Usage:
 * OkHttpClient.Builder okBuilder = ...;
 * okBuilder.addInterceptor(new LaquesisInterceptor());
 * then just use Laquesis tests and flags normally
 */
public class LaquesisInterceptor implements Interceptor {


    /**************************************************************************
     * Public
     * Interceptor implementation
     *
     * **********************************************************************/


    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {

        Request request = chain.request();
        // Until Laquesis is initialized, the request goes out without added headers and the
        // response is returned without being parsed or stored.
        if (!this.isInitialized()) {
            return chain.proceed(request);
        }

        request = this.buildRequest(request, this.getActiveTests(), this.getActiveFlags());
        Response response = chain.proceed(request);

        Headers responseHeaders = response.headers();
        if (responseHeaders == null) {
            return response;
        }

        List<AbTest> tests = this.parseAbTests(responseHeaders).getExecuted();
        Logger.d("Laquesis", "Response tests: ");
        Logger.d("Laquesis", "Executed: ");
        EntitiesUtil.dumpTestList(tests);
        // Saving is skipped for an empty list, so a response without the header, or with only "f"
        // entries, leaves the stored tests as they were.
        if (!tests.isEmpty()) {
            this.storeAbTests(tests);
        }

        List<Flag> banned = this.parseFlags(responseHeaders);
        Logger.d("Laquesis", "Response flags: ");
        Logger.d("Laquesis", "Banned: ");
        EntitiesUtil.dumpFlagList(banned);
        if (!banned.isEmpty()) {
            this.banFlags(banned);
        }

        return response;
    }


    /**************************************************************************
     * Utils
     *
     * **********************************************************************/

    // -------------------------------------------------------- checks initialized

    boolean isInitialized() {
        return Laquesis.isInitialized();
    }


    // -------------------------------------------------------- build request

    Request buildRequest(@NonNull Request request, @NonNull List<AbTest> tests, @NonNull List<Flag> availableFlags) {
        // addHeader appends, so a laquesis or laquesisff header already on the request is kept
        // next to the new one rather than replaced; an empty list encodes to an empty string and
        // adds no header.
        Request.Builder builder = request.newBuilder();

        String testHeader = this.testsToHeader(tests);
        String flagHeader = this.flagsToHeader(availableFlags);
        if (!testHeader.isEmpty()) {
            builder.addHeader("laquesis", testHeader);
        }

        if (!flagHeader.isEmpty()) {
            builder.addHeader("laquesisff", flagHeader);
        }

        Logger.d("Laquesis", "Request tests: ");
        EntitiesUtil.dumpTestList(tests);

        Logger.d("Laquesis", "Request flags:");
        EntitiesUtil.dumpFlagList(availableFlags);

        return builder.build();
    }

    @NonNull
    List<Flag> getActiveFlags() {
        return Laquesis.getActiveFlagList();
    }

    @NonNull
    List<AbTest> getActiveTests() {
        return Laquesis.getActiveTestList();
    }

    /**
     * counter runs from 1 to size and a "#" follows every name except the last, so flags a and b
     * give "a#b" and an empty list gives "".
     */
    private String flagsToHeader(List<Flag> flags) {
        StringBuilder value = new StringBuilder();
        int counter = 1;
        for (Flag flag : flags) {
            value.append(flag.getName());
            if (counter < flags.size()) {
                value.append("#");
            }
            counter++;
        }

        return value.toString();
    }

    /**
     * Each test is encoded as name@variation and joined with "#" with no trailing separator, so
     * tests (t1, v2) and (t3, v4) give "t1@v2#t3@v4".
     */
    private String testsToHeader(@NonNull List<AbTest> tests) {
        StringBuilder value = new StringBuilder();
        int n = 1;
        for (AbTest t : tests) {
            value.append(t.getName());
            value.append("@");
            value.append(t.getVariation());
            if (n < tests.size()) {
                value.append("#");
            }
            n++;
        }

        return value.toString();
    }


    // -------------------------------------------------------- parse headers

    InterceptedAbTests parseAbTests(@NonNull Headers headers) {
        InterceptedAbTests parsedTest = new InterceptedAbTests();
        // The list must be set before parsing, because getExecuted hands out a new unstored list
        // while executed is null, and adds made through it would be lost.
        parsedTest.setExecuted(new ArrayList<>());

        String header = headers.get("laquesis");
        if (header == null || header.length() == 0) {
            return parsedTest;
        }

        // Entries look like name@variation|flag, so "checkout@b|t#promo@a|f" yields one executed
        // test, checkout/b. A header of only "#" splits to an empty array because String.split
        // drops trailing empty strings.
        String[] tests = header.split("#");
        if (tests.length == 0) {
            return parsedTest;
        }

        for (String s : tests) {
            String[] testAndFlag = s.split("\\|");
            if (testAndFlag.length != 2) { continue; }

            String flag = testAndFlag[1].toLowerCase().trim();
            if ("f".equals(flag)) {
                // ignore not executed tests
                continue;
            }

            String[] nameValue = testAndFlag[0].split("@");
            if (nameValue.length != 2) { continue; }

            String testName = nameValue[0].toLowerCase().trim();
            String testVariation = nameValue[1].toLowerCase().trim();

            // A flag other than "t" or "f" falls through without producing a test.
            if ("t".equals(flag)) {
                // will create a test to store
                Channel channel = Channel.ANDROID;

                // searching for channel
                for (AbTest active : Laquesis.getActiveTestList()) {
                    // The channel is taken from the active test whose name and variation match the
                    // lowercased parsed values; when none matches, the test keeps ANDROID.
                    if (active.getName().equals(testName) && active.getVariation().equals(testVariation)) {
                        channel = active.getChannel();
                        break;
                    }
                }

                AbTest executed = new AbTest(testName, testVariation, channel);
                executed.setExecuted(true);
                parsedTest.getExecuted().add(executed);
            }
        }

        return parsedTest;
    }

    /**
     * Decodes "#"-separated "name@channel" entries, with both parts lowercased and trimmed, so "
     * Promo@IOS" becomes the flag "promo" with the channel parsed from "ios". Entries that don't
     * split into exactly two parts on "@" are dropped.
     */
    List<Flag> parseFlags(@NonNull Headers headers) {
        List<Flag> result = new ArrayList<>();
        String header = headers.get("laquesisff");


        if (header == null || header.length() == 0) {
            return result;
        }

        String[] values = header.split("#");
        if (values.length == 0) {
            return result;
        }

        for (String s : values) {
            String[] nameAndChannel = s.split("@");
            if (2 != nameAndChannel.length) {
                continue;
            }

            String flagName = nameAndChannel[0].toLowerCase().trim();
            String channelName = nameAndChannel[1].toLowerCase().trim();

            Flag flag = new Flag(flagName, Channel.fromString(channelName));
            result.add(flag);
        }

        return result;
    }


    // -------------------------------------------------------- store / ban values

    void storeAbTests(List<AbTest> tests) {
        Laquesis.saveExecutedTests(tests);
    }

    private void banFlags(List<Flag> flags) {
        Laquesis.banFlags(flags);
    }


    /**************************************************************************
     * AB Test class
     * Holds the tests reported as executed in the response.
     *
     * **********************************************************************/


    public class InterceptedAbTests {
        private List<AbTest> executed; // when using, must init the attribute


        /**
         * A null list is answered with a new empty list that is not stored, so adds to it are lost
         * unless setExecuted ran first.
         */
        public List<AbTest> getExecuted() { return executed == null ? new ArrayList<>() : executed; }

        public void setExecuted(List<AbTest> executed) { this.executed = executed; }
    }
}
