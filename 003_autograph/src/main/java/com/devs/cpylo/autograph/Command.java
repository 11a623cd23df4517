/*
 * Handles the autograph command, turning the sender's arguments into a signed item name. A player
 * must hold a non-air item in the main hand and give at least one word. An item with no display
 * name, enchantments or lore is renamed in place. Any other item is left alone, and a new paper
 * item carrying the name is added to the inventory instead. Both results get a single lore line
 * with the player's display name.
 */
package com.devs.cpylo.autograph;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Command implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, org.bukkit.command.Command command, String label, String[] args) {

        if(sender instanceof Player) {

            Player player = (Player) sender;
            // An empty main hand is reported as an AIR stack rather than null
            if(player.getInventory().getItemInMainHand() == null
                    || player.getInventory().getItemInMainHand().getType() == Material.AIR) {
                sender.sendMessage("You need to hold something in hand!");
                return true;
            }

            // Checked after the held item, so an empty hand is reported first even when no text
            // was given.
            if(args.length == 0) {
                sender.sendMessage("You need to specify text of autograph");
                return true;
            }

            ItemStack itemStack = player.getInventory().getItemInMainHand();
            ItemMeta meta = itemStack.getItemMeta();

            StringBuilder builder = new StringBuilder();
            // Each word is followed by a space and the last one is trimmed, e.g. args "Hi", "Bob"
            // give "Hi Bob".
            for(String s : args) {
                builder.append(s);
                builder.append(" ");
            }
            String argument = builder.toString().trim();

            // Any existing name, enchantment or lore marks the item as already customized, so it
            // is kept unchanged.
            if(meta.hasDisplayName() || meta.hasEnchants() || meta.hasLore()) {

                ItemStack autograph = new ItemStack(Material.PAPER);
                ItemMeta autographMeta = autograph.getItemMeta();
                autographMeta.setDisplayName(argument);

                List<String> list = new ArrayList<String>();
                list.add("Created by " + player.getDisplayName());
                autographMeta.setLore(list);
                autograph.setItemMeta(autographMeta);
                player.getInventory().addItem(autograph);
                sender.sendMessage("You created an autograph from item in your main hand with custom name '" + argument + "'");
                return true;

            } else {

                meta.setDisplayName(argument);

                List<String> list = new ArrayList<String>();
                list.add("Created by " + player.getDisplayName());
                meta.setLore(list);
                // getItemMeta hands back a copy, so the rename and lore apply only once the meta
                // is set back on the stack.
                itemStack.setItemMeta(meta);
                sender.sendMessage("You created an autograph from item in your main hand with custom name '" + argument + "'");
                return true;
            }
        } else {
            sender.sendMessage("You need to be a player to do this");
            // Every branch returns true, so Bukkit never shows the command's usage text.
            return true;
        }
    }
}
