/*
 * Bridges the proxy's chatblock command (alias cb, permission chatblock.admin) to the
 * platform-neutral CommandHandler. Each sender is wrapped through BungeePlatform for both
 * execution and tab completion.
 */
package org.obnevik.bungee;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.plugin.Command;
import net.md_5.bungee.api.plugin.TabExecutor;

import org.obnevik.common.CommandHandler;
import org.obnevik.common.Config;

public class ChatBlockCommand extends Command implements TabExecutor {

    private final CommandHandler handler;
    private final BungeePlatform platform;

    public ChatBlockCommand(Config config, BungeePlatform platform) {
        super("chatblock", "chatblock.admin", "cb");
        this.handler  = new CommandHandler(config);
        this.platform = platform;
    }

    @Override
    public void execute(CommandSender sender, String[] args) {
        // The arguments go through unchanged. The command label is not included in args.
        handler.execute(platform.sender(sender), args);
    }

    @Override
    public Iterable<String> onTabComplete(CommandSender sender, String[] args) {
        return handler.suggest(platform.sender(sender), args);
    }
}
