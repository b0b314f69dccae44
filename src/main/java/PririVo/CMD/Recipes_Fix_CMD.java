/*
 * For a player sender, runs a recipe-give command as that player and calls crafting() on eight
 * blueprint classes, in the order listed. It then unlocks every recipe in the shared
 * main.collection for that player. Any other sender only gets a text reply.
 */
package PririVo.CMD;

import PririVo.Main.main;
import PririVo.recipe.AK_BluePrint;
import PririVo.recipe.AK_Bullet_BluePrint;
import PririVo.recipe.Glock17_BluePrint;
import PririVo.recipe.Glock17_Bullet_BluePrint;
import PririVo.recipe.HK_BluePrint;
import PririVo.recipe.HK_Bullet_BluePrint;
import PririVo.recipe.Remington_BluePrint;
import PririVo.recipe.Remington_Bullet_BluePrint;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Recipes_Fix_CMD implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			p.sendMessage("lul1");
			// dispatchCommand runs as p and under p's permissions, while the @a selector makes the
			// grant reach every online player.
			Bukkit.dispatchCommand(p, "recipe give @a survialaddon:remington870-blueprint");
			AK_BluePrint.crafting();
			Remington_BluePrint.crafting();
			HK_BluePrint.crafting();
			AK_Bullet_BluePrint.crafting();
			Remington_Bullet_BluePrint.crafting();
			HK_Bullet_BluePrint.crafting();
			Glock17_BluePrint.crafting();
			Glock17_Bullet_BluePrint.crafting();
			p.discoverRecipes(main.collection);
			p.sendMessage("lul2");
			p.sendMessage("Test");
		}
		else {
			sender.sendMessage("nope");
		}
		// Returning false makes Bukkit also send the command's usage text, on both paths.
		return false;
	}

}
