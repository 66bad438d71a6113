/*
 * Decides from the configured mode whether chat or a given command is blocked, rereading the mode
 * on every call so a reload applies at once.
 */
package org.obnevik.common;

public class BlockingService {

    private final Config config;

    public BlockingService(Config config) {
        this.config = config;
    }

    public boolean isChatBlocked(PlatformPlayer player) {
        return config.getMode() != Config.Mode.COMMANDS;
    }

    public boolean isCommandBlocked(PlatformPlayer player, String command) {
        // Only the first word, lowercased, is looked up, so "Msg bob hi" checks "msg".
        return config.getMode() != Config.Mode.CHAT
            && config.getCommands().contains(command.split(" ")[0].toLowerCase());
    }
}
