/*
 * Runs the chatblock command: exactly one "reload" argument rereads the configuration and reports
 * the new mode in lowercase, and any other input prints usage.
 */
package org.obnevik.common;

import java.util.List;

public class CommandHandler {

    private final Config config;

    public CommandHandler(Config config) {
        this.config = config;
    }

    public void execute(PlatformSender sender, String[] args) {
        // The match is case-insensitive, and extra arguments such as "reload now" fall through to
        // usage.
        if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
            config.reload();
            sender.sendMessage("ChatBlock reloaded. Blocking mode: " + config.getMode().name().toLowerCase());
        } else {
            sender.sendMessage("Usage: /chatblock reload");
        }
    }

    public List<String> suggest(PlatformSender sender, String[] args) {
        // Offers reload only while the first argument is typed and is a case-insensitive prefix of
        // it, for example "RE".
        return args.length == 1 && "reload".startsWith(args[0].toLowerCase()) ? List.of("reload") : List.of();
    }
}
