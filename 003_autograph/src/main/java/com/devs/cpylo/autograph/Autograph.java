/*
 * Registers the autograph command's handler when the plugin is enabled.
 */
package com.devs.cpylo.autograph;

import org.bukkit.plugin.java.JavaPlugin;

public class Autograph extends JavaPlugin {

    @Override
    public void onEnable() {
        getCommand("autograph").setExecutor(new Command());
    }


}
