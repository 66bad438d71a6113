/*
 * Holds the plugin's YAML settings as a map read from config.yml in the data folder. The
 * constructor is private, so load is the only way to build one, and it calls reload before
 * returning so the getters always have a map. Each reload replaces the whole map, and every getter
 * reads and casts its key afresh.
 */
package org.obnevik.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.yaml.snakeyaml.Yaml;

public class Config {

    public enum Mode { CHAT, COMMANDS, BOTH }

    private final Path file;
    private Map<String, Object> values;

    private Config(Path file) {
        this.file = file;
    }

    public static Config load(Path dataFolder, Logger logger) {
        Config config = new Config(dataFolder.resolve("config.yml"));
        config.reload();
        logger.info("Loaded {}", config.file);
        return config;
    }

    public void reload() {
        try {
            // Only a missing file is seeded from the bundled default, so a user's edits survive
            // every reload.
            if (Files.notExists(file)) {
                Files.createDirectories(file.getParent());
                try (InputStream defaults = Config.class.getResourceAsStream("/config.yml")) {
                    Files.copy(defaults, file);
                }
            }
            // An empty file yields a null map here, which makes later getters throw.
            values = new Yaml().load(Files.readString(file));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Mode getMode() {
        // Case-insensitive, so "both" gives BOTH; an unknown value throws IllegalArgumentException
        // and a missing key NullPointerException.
        return Mode.valueOf(((String) values.get("mode")).toUpperCase());
    }

    @SuppressWarnings("unchecked")
    public List<String> getCommands() {
        return (List<String>) values.get("commands");
    }

    public String getChatDeniedMessage() {
        return (String) values.get("chat-denied-message");
    }

    public String getCommandDeniedMessage() {
        return (String) values.get("command-denied-message");
    }
}
