/*
 * Adapts BungeeCord command senders and proxied players to the plugin's platform-neutral
 * interfaces, wrapping each outgoing string in a TextComponent.
 */
package org.obnevik.bungee;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;

import org.obnevik.common.PlatformPlayer;
import org.obnevik.common.PlatformSender;

public class BungeePlatform {

    public PlatformPlayer player(ProxiedPlayer player) {
        // A proxied player is itself a command sender, so the sender adapter is reused as a method
        // reference.
        return sender(player)::sendMessage;
    }

    public PlatformSender sender(CommandSender sender) {
        return message -> sender.sendMessage(new TextComponent(message));
    }
}
