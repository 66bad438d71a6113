/*
 * Proxy plugin entry point. On enable it loads the Config from the plugin's data folder, then
 * registers the chat listener and the chatblock command. Both share that Config and a single
 * BungeePlatform.
 */
package org.obnevik.bungee;

import net.md_5.bungee.api.plugin.Plugin;

import org.obnevik.common.Config;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChatBlock extends Plugin {

    private Config config;
    private Logger logger;

    @Override
    public void onEnable() {
        logger = LoggerFactory.getLogger("ChatBlock");
        // This has to run before the listener and the command are built, since both keep this
        // Config instance.
        config = Config.load(getDataFolder().toPath(), logger);

        BungeePlatform platform = new BungeePlatform();

        getProxy().getPluginManager().registerListener(this, new BlockListener(config, platform));
        getProxy().getPluginManager().registerCommand(this, new ChatBlockCommand(config, platform));

        logger.info("ChatBlock enabled. Blocking mode: {}", config.getMode().name().toLowerCase());
    }

    @Override
    public void onDisable() {
        logger.info("ChatBlock disabled.");
    }

    public Config getConfig() {
        return config;
    }
}
