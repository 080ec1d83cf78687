/*
 * Holds a flag name with its channel and compares flags by both, so lists and sets of flags match
 * by content.
 */
package com.syletia.laquesis.domain.entities;

import java.util.Objects;

/** A feature flag that is on for this user, on a channel. */
public class Flag {

    private final String name;
    private final Channel channel;

    public Flag(String name, Channel channel) {
        this.name = name;
        this.channel = channel;
    }

    public String getName() {
        return name;
    }

    public Channel getChannel() {
        return channel;
    }

    @Override
    public boolean equals(Object o) {
        // Also false for null or for any other type.
        if (!(o instanceof Flag)) {
            return false;
        }
        Flag other = (Flag) o;
        // The channel is compared with ==, and hashCode mixes the same two fields, so equal flags
        // hash alike.
        return Objects.equals(name, other.name) && channel == other.channel;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, channel);
    }

    @Override
    public String toString() {
        return name + "@" + channel;
    }
}
