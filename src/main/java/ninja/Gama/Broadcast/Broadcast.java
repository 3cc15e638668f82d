/*
 * Broadcasts a text message to every player on this BungeeCord proxy and relays it to other
 * proxies through CloudNet on the "broadcast" channel. The command joins its arguments, sends the
 * raw text to the other proxies, then shows it locally. The listener shows text arriving on that
 * channel to this proxy's players. Both paths turn '&' codes into colours.
 */
package ninja.Gama.Broadcast;

import de.dytanic.cloudnet.api.CloudAPI;
import de.dytanic.cloudnet.bridge.event.proxied.ProxiedCustomChannelMessageReceiveEvent;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.event.EventHandler;

public class Broadcast extends Plugin implements Listener {

    public void onEnable() {
        getProxy().getPluginManager().registerListener(this, this);
        getProxy().getPluginManager().registerCommand(this, new Command("Broadcast", "", new String[]{"bc"}) {

            public void execute(CommandSender sender, String[] args) {
                // Senders without the "Broadcast" permission get no reply; the command simply
                // returns.
                if (!sender.hasPermission("Broadcast")) {
                    return;
                }
                final StringBuilder builder = new StringBuilder();
                // Arguments ["Hi", "&aall"] become "Hi &aall", with no trailing space.
                for (int i = 0; i < args.length; i++) {
                    if (i == args.length - 1) {
                        builder.append(args[i]);
                    } else {
                        builder.append(args[i] + " ");
                    }
                }
                // The text is sent with '&' codes untranslated, so each receiving proxy converts
                // them itself.
                CloudAPI.getInstance().sendCustomSubProxyMessage("broadcast", builder.toString(), null);

                for (ProxiedPlayer player : getProxy().getPlayers()) {
                    player.sendMessage(new TextComponent(ChatColor.translateAlternateColorCodes('&', builder.toString())));
                }
            }
        });
    }


    @EventHandler
    public void on(final ProxiedCustomChannelMessageReceiveEvent e) {

            // Messages on other custom channels are ignored here.
            if (!e.getChannel().equals("broadcast")) {
                return;
            }

            for (ProxiedPlayer player : getProxy().getPlayers()) {
                player.sendMessage(new TextComponent(ChatColor.translateAlternateColorCodes('&', e.getMessage())));
            }


    }

}
