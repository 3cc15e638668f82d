package de.dytanic.cloudnet.bridge.event.proxied;

import net.md_5.bungee.api.plugin.Event;

/**
 * Stand-in for CloudNet's event: a message that another proxy sent on a channel.
 */
public class ProxiedCustomChannelMessageReceiveEvent extends Event {

    private final String channel;
    private final String message;

    public ProxiedCustomChannelMessageReceiveEvent(String channel, String message) {
        this.channel = channel;
        this.message = message;
    }

    public String getChannel() {
        return channel;
    }

    public String getMessage() {
        return message;
    }
}
