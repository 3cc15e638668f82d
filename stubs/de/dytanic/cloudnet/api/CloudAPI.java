package de.dytanic.cloudnet.api;

/**
 * Stand-in for CloudNet's API: prints what a proxy sends to the other proxies.
 */
public class CloudAPI {

    public static CloudAPI getInstance() {
        return new CloudAPI();
    }

    public void sendCustomSubProxyMessage(String channel, String message, Object value) {
        System.out.println(channel + " to the other proxies: " + message);
    }
}
