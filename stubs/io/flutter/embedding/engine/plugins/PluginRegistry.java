// A stand-in for the Flutter embedding's plugin registry (not served): the plugins added to one engine, each attached to the engine's context and messenger.
package io.flutter.embedding.engine.plugins;

import java.util.LinkedHashMap;
import java.util.Map;

public class PluginRegistry {
    private final Map<Class<? extends FlutterPlugin>, FlutterPlugin> plugins = new LinkedHashMap<>();
    private final FlutterPlugin.FlutterPluginBinding binding;

    public PluginRegistry(FlutterPlugin.FlutterPluginBinding binding) {
        this.binding = binding;
    }

    /** Attaches the plugin to the engine; a second plugin of a class already added is ignored. */
    public void add(FlutterPlugin plugin) {
        if (plugins.containsKey(plugin.getClass())) return;
        plugins.put(plugin.getClass(), plugin);
        plugin.onAttachedToEngine(binding);
    }

    public boolean has(Class<? extends FlutterPlugin> pluginClass) {
        return plugins.containsKey(pluginClass);
    }

    /** Detaches every plugin, as a destroyed engine does. */
    public void removeAll() {
        for (FlutterPlugin plugin : plugins.values()) plugin.onDetachedFromEngine(binding);
        plugins.clear();
    }
}
