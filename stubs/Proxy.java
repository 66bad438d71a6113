// A stand-in for the BungeeCord proxy: it loads the plug-ins in the folder it is given through the
// API's own PluginManager, then reads "name: text" lines as that player's chat.
import static org.mockito.Mockito.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Scanner;
import java.util.logging.Logger;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.ChatEvent;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.api.plugin.PluginManager;

public class Proxy {

    public static void main(String[] args) {
        // Deep stubs give the command dispatcher a config with no disabled commands.
        ProxyServer proxy = mock(ProxyServer.class, RETURNS_DEEP_STUBS);
        PluginManager plugins = new PluginManager(proxy);
        when(proxy.getLogger()).thenReturn(Logger.getLogger("Proxy"));
        when(proxy.getPluginsFolder()).thenReturn(new File(args[0]));
        when(proxy.getPluginManager()).thenReturn(plugins);
        ProxyServer.setInstance(proxy);
        plugins.detectPlugins(proxy.getPluginsFolder());
        plugins.loadPlugins();
        plugins.enablePlugins();

        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] line = in.nextLine().split(": ", 2);
            String name = line[0], text = line[1];
            // A fresh mock player is built for every input line, so no player state carries over
            // between lines.
            ProxiedPlayer player = mock(ProxiedPlayer.class);
            // Permissions here come only from the name, so "admin" holds every permission and
            // others hold none, unlike BungeeCord, which grants them from its configured groups.
            when(player.hasPermission(anyString())).thenReturn(name.equals("admin"));
            doAnswer(call -> {
                System.out.println("to " + name + ": " + call.<BaseComponent>getArgument(0).toPlainText());
                return null;
            }).when(player).sendMessage(any(BaseComponent.class));
            if (text.endsWith("\t")) {
                var list = new ArrayList<String>();
                plugins.dispatchCommand(player, text.substring(1, text.length() - 1), list);
                System.out.println("completions: " + list);
            } else if (!plugins.callEvent(new ChatEvent(player, null, text)).isCancelled()
                    && !(text.startsWith("/") && plugins.dispatchCommand(player, text.substring(1)))) {
                System.out.println("to server: " + name + ": " + text);
            }
        }
        plugins.getPlugins().forEach(Plugin::onDisable);
    }
}
