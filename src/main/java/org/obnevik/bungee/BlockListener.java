/*
 * Intercepts player chat on the proxy and checks slash commands and plain messages against a
 * BlockingService built from the shared Config. Blocked messages are cancelled and the player gets
 * a denial message from that Config. Non-player senders pass through untouched.
 */
package org.obnevik.bungee;

import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.ChatEvent;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.event.EventHandler;

import org.obnevik.common.BlockingService;
import org.obnevik.common.Config;
import org.obnevik.common.PlatformPlayer;

public class BlockListener implements Listener {

    private final Config config;
    private final BlockingService service;
    private final BungeePlatform platform;

    public BlockListener(Config config, BungeePlatform platform) {
        this.config   = config;
        this.service  = new BlockingService(config);
        this.platform = platform;
    }

    @EventHandler
    public void onChat(ChatEvent event) {
        // Other kinds of connection are not checked, because the platform wrapper below needs a
        // ProxiedPlayer.
        if (!(event.getSender() instanceof ProxiedPlayer)) return;

        PlatformPlayer p = platform.player((ProxiedPlayer) event.getSender());

        if (event.isCommand()) {
            // Removes one leading slash, so "/spawn home" is checked as "spawn home". The service
            // gets the whole line, arguments included.
            String command = event.getMessage().startsWith("/")
                ? event.getMessage().substring(1)
                : event.getMessage();
            if (service.isCommandBlocked(p, command)) {
                event.setCancelled(true);
                p.sendMessage(config.getCommandDeniedMessage());
            }
        } else {
            if (service.isChatBlocked(p)) {
                event.setCancelled(true);
                p.sendMessage(config.getChatDeniedMessage());
            }
        }
    }
}
