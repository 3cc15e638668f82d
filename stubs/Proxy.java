import static org.mockito.Mockito.*;

import de.dytanic.cloudnet.bridge.event.proxied.ProxiedCustomChannelMessageReceiveEvent;
import java.util.Collections;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.PluginManager;
import ninja.Gama.Broadcast.Broadcast;

/**
 * Stand-in for the proxy: runs each argument as a console command, or after "<" as a message from
 * another proxy, and prints what its one player sees.
 */
public class Proxy {

    public static void main(String[] args) {
        ProxyServer proxy = mock(ProxyServer.class, RETURNS_DEEP_STUBS);
        ProxyServer.setInstance(proxy);
        PluginManager manager = new PluginManager(proxy);
        when(proxy.getPluginManager()).thenReturn(manager);
        when(proxy.getConsole().hasPermission("Broadcast")).thenReturn(true);
        // Every call on this player prints its first argument as plain text and returns null; a
        // real ProxiedPlayer sends messages to its client.
        when(proxy.getPlayers()).thenReturn(Collections.singletonList(mock(ProxiedPlayer.class, call -> {
            System.out.println(call.<BaseComponent>getArgument(0).toPlainText());
            return null;
        })));
        Broadcast plugin = mock(Broadcast.class, CALLS_REAL_METHODS);
        doReturn(proxy).when(plugin).getProxy();
        plugin.onEnable();

        for (String line : args) {
            String[] words = line.substring(1).split(" ", 2);
            if (line.startsWith("<")) {
                manager.callEvent(new ProxiedCustomChannelMessageReceiveEvent(words[0], words[1]));
            } else {
                manager.dispatchCommand(proxy.getConsole(), line);
            }
        }
    }
}
