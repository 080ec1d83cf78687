/*
 * Holds a test's name, variation and channel, fixed at construction, plus an executed mark that
 * can change later.
 */
package com.syletia.laquesis.domain.entities;

import java.util.Objects;

/** An A/B test and the variation of it that this user is in; executed once the user has seen it. */
public class AbTest {

    private final String name;
    private final String variation;
    private final Channel channel;
    /**
     * False until setExecuted(true) is called, and not part of equality.
     */
    private boolean executed;

    public AbTest(String name, String variation, Channel channel) {
        this.name = name;
        this.variation = variation;
        this.channel = channel;
    }

    public String getName() {
        return name;
    }

    public String getVariation() {
        return variation;
    }

    public Channel getChannel() {
        return channel;
    }

    public boolean isExecuted() {
        return executed;
    }

    public void setExecuted(boolean executed) {
        this.executed = executed;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AbTest)) {
            return false;
        }
        AbTest other = (AbTest) o;
        // Executed is left out, so an executed test equals the same test not yet executed.
        // hashCode uses the same three fields so the two agree.
        return Objects.equals(name, other.name) && Objects.equals(variation, other.variation) && channel == other.channel;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, variation, channel);
    }

    @Override
    public String toString() {
        // For example, "checkout@b (ANDROID, executed)"; the channel prints as its enum name.
        return name + "@" + variation + " (" + channel + (executed ? ", executed)" : ")");
    }
}
