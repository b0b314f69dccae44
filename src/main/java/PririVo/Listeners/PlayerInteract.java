/*
 * Turns a right-click with a named blueprint in the main hand into gear. Each block tests the held
 * display name by substring against a blue-coloured blueprint title. On a match it builds a gun or
 * a batch of rounds, gives them, cancels the event, and removes one blueprint rebuilt with the
 * same material, name and lore. The blocks are separate ifs, not else-ifs, so each is tested on
 * every click. A last check runs the boss command when a gold block is right-clicked while holding
 * an item whose name holds "BOSS".
 */
package PririVo.Listeners;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Keeps no state of its own; every decision comes from the event and the player's current
 * inventory.
 */
public class PlayerInteract implements Listener {

	/**
	 * Called for every interaction; left clicks and physical actions match nothing, since each
	 * block needs RIGHT_CLICK_AIR or RIGHT_CLICK_BLOCK.
	 */
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (p.getItemInHand() != null) {
			// An empty hand holds AIR, whose meta is null, so this keeps clicks with nothing held
			// away from the name lookup.
			if (p.getItemInHand().getItemMeta() != null) {
				// Read once: a branch that uses up the last blueprint leaves the hand empty, without meta.
				String name = p.getItemInHand().getItemMeta().getDisplayName();
				// Both right-click kinds count. contains means extra text before or after the blue
				// title still matches, e.g. a name with a suffix after "AK47-BluePrint".
				if ((e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) || (e.getAction().equals(Action.RIGHT_CLICK_AIR))) {
					if (name.contains(ChatColor.BLUE + "AK47-BluePrint")) {
						//Gun
						ItemStack AK = new ItemStack(Material.STRUCTURE_VOID, 1);
						// An unsafe level-1 enchantment together with the HIDE_ENCHANTS flag added
						// below gives the gun the enchanted glint without listing the enchantment
						// in its tooltip.
						AK.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
						ItemMeta AK_Meta = AK.getItemMeta();
						AK_Meta.setDisplayName(ChatColor.GOLD + "AK-47");
						List<String> lore0 = new ArrayList<String>();
						lore0.add(ChatColor.WHITE + "-------------------");
						lore0.add(ChatColor.GRAY + "RightClick to shoot");
						lore0.add(ChatColor.GRAY + "BulletType: 7,62 × 39mm");
						lore0.add(ChatColor.GRAY + "Weight: 4,3 kg(7.7lb)");
						lore0.add(ChatColor.GRAY + "GunType: Assault rifle");
						lore0.add(ChatColor.WHITE + "-------------------");
						AK_Meta.setLore(lore0);
						lore0.clear();
						AK_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
						AK.setItemMeta(AK_Meta);
						// addItem returns the stacks that found no room; each is dropped at the
						// player's feet, so a full inventory still yields the gun.
						p.getInventory().addItem(AK).values().forEach(left -> p.getWorld().dropItem(p.getLocation(), left));

						//BluePrint
						ItemStack BluePrint = new ItemStack(Material.CREEPER_BANNER_PATTERN);
						ItemMeta meta = BluePrint.getItemMeta();
						meta.setDisplayName(ChatColor.BLUE + "AK47-BluePrint");
						List<String> BluePrint_lore = new ArrayList<String>();
						BluePrint_lore.add("lol");
						meta.setLore(BluePrint_lore);
						BluePrint.setItemMeta(meta);
						// Stops the click's normal effect, such as using the clicked block, from
						// also happening.
						e.setCancelled(true);
						// The match can come from any slot, not only the hand, and the result is
						// not read; the gun has already been given either way.
						p.getInventory().removeItem(BluePrint);
						p.getWorld().playSound(p.getLocation(), Sound.ITEM_ARMOR_EQUIP_DIAMOND, 10, 1);
						String message = ChatColor.GOLD + "You used a BluePrint";
						// fromLegacyText turns the colour codes inside the string into component
						// colours for the action bar.
						p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));

					}
				}

				if ((e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) || (e.getAction().equals(Action.RIGHT_CLICK_AIR))) {
					// Same flow as the AK block, except that the sound plays before the blueprint
					// is removed rather than after.
					if (name.contains(ChatColor.BLUE + "Remington870-BluePrint")) {
						//Gun
						ItemStack remington = new ItemStack(Material.IRON_HORSE_ARMOR, 1);
						remington.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
						ItemMeta remington_Meta = remington.getItemMeta();
						remington_Meta.setDisplayName(ChatColor.GOLD + "Remington 870");
						List<String> lore0 = new ArrayList<String>();
						lore0.add(ChatColor.WHITE + "-------------------");
						lore0.add(ChatColor.GRAY + "RightClick to shoot");
						lore0.add(ChatColor.GRAY + "BulletType: 12 gauge");
						lore0.add(ChatColor.GRAY + "Weight: 3.6 kg(7.0lb)");
						lore0.add(ChatColor.GRAY + "GunType: Shotgun");
						lore0.add(ChatColor.WHITE + "-------------------");
						remington_Meta.setLore(lore0);
						lore0.clear();
						remington_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
						remington.setItemMeta(remington_Meta);
						p.getInventory().addItem(remington).values().forEach(left -> p.getWorld().dropItem(p.getLocation(), left));
						p.getWorld().playSound(p.getLocation(), Sound.ITEM_ARMOR_EQUIP_DIAMOND, 10, 1);

						//BluePrint
						ItemStack BluePrint1 = new ItemStack(Material.CREEPER_BANNER_PATTERN);
						ItemMeta meta1 = BluePrint1.getItemMeta();
						meta1.setDisplayName(ChatColor.BLUE + "Remington870-BluePrint");
						List<String> BluePrint_lore1 = new ArrayList<String>();
						BluePrint_lore1.add("lol");
						meta1.setLore(BluePrint_lore1);
						BluePrint1.setItemMeta(meta1);
						e.setCancelled(true);
						p.getInventory().removeItem(BluePrint1);
						String message = ChatColor.GOLD + "You used a BluePrint";
						p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));

					}
				}

				if ((e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) || (e.getAction().equals(Action.RIGHT_CLICK_AIR))) {
					// Same flow as the AK block, but no sound is played; the same holds for every
					// block below.
					if (name.contains(ChatColor.BLUE + "HK417-BluePrint")) {
						//Gun
						ItemStack HK = new ItemStack(Material.BLUE_DYE, 1);
						HK.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
						ItemMeta HK_Meta = HK.getItemMeta();
						HK_Meta.setDisplayName(ChatColor.GOLD + "HK417");
						List<String> lore0 = new ArrayList<String>();
						lore0.add(ChatColor.WHITE + "-------------------");
						lore0.add(ChatColor.GRAY + "RightClick to shoot");
						lore0.add(ChatColor.GRAY + "BulletType: 7,62 × 51mm");
						lore0.add(ChatColor.GRAY + "Weight: 3,87 kg(8.5lb)");
						lore0.add(ChatColor.GRAY + "GunType: Battle rifle/Designated");
						lore0.add(ChatColor.WHITE + "-------------------");
						HK_Meta.setLore(lore0);
						lore0.clear();
						HK_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
						HK.setItemMeta(HK_Meta);
						p.getInventory().addItem(HK).values().forEach(left -> p.getWorld().dropItem(p.getLocation(), left));

						//BluePrint
						ItemStack BluePrint2 = new ItemStack(Material.CREEPER_BANNER_PATTERN);
						ItemMeta meta2 = BluePrint2.getItemMeta();
						meta2.setDisplayName(ChatColor.BLUE + "HK417-BluePrint");
						List<String> BluePrint_lore2 = new ArrayList<String>();
						BluePrint_lore2.add("lol");
						meta2.setLore(BluePrint_lore2);
						BluePrint2.setItemMeta(meta2);
						e.setCancelled(true);
						p.getInventory().removeItem(BluePrint2);
						String message = ChatColor.GOLD + "You used a BluePrint";
						p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));

					}
				}

				if ((e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) || (e.getAction().equals(Action.RIGHT_CLICK_AIR))) {
					// "AK47-Bullet-BluePrint" does not contain "AK47-BluePrint", so this block and
					// the gun block never both fire for one item.
					if (name.contains(ChatColor.BLUE + "AK47-Bullet-BluePrint")) {

						//Bullet
						ItemStack Bullet = new ItemStack(Material.GREEN_DYE);
						Bullet.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
						ItemMeta Bullet_Meta = Bullet.getItemMeta();
						// Round names differ in format: this one is plain, while the HK round is
						// grey and in brackets.
						Bullet_Meta.setDisplayName("7,62 × 39mm round");
						Bullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
						Bullet.setItemMeta(Bullet_Meta);
						// Return values are ignored here, so rounds that find no free space are
						// not dropped, unlike the guns.
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);

						//BluePrint
						ItemStack BluePrint3 = new ItemStack(Material.CREEPER_BANNER_PATTERN);
						ItemMeta meta3 = BluePrint3.getItemMeta();
						meta3.setDisplayName(ChatColor.BLUE + "AK47-Bullet-BluePrint");
						List<String> BluePrint_lore3 = new ArrayList<String>();
						BluePrint_lore3.add("7,62 × 39mm");
						meta3.setLore(BluePrint_lore3);
						BluePrint3.setItemMeta(meta3);
						e.setCancelled(true);
						p.getInventory().removeItem(BluePrint3);
						String message = ChatColor.GOLD + "You used a BluePrint";
						p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));

					}
				}

				if ((e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) || (e.getAction().equals(Action.RIGHT_CLICK_AIR))) {
					// The title lacks the 870 of the gun title, so this block and the Remington
					// gun block never overlap.
					if (name.contains(ChatColor.BLUE + "Remington-Bullet-BluePrint")) {

						//Bullet
						ItemStack Bullet1 = new ItemStack(Material.RED_DYE);
						Bullet1.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
						ItemMeta Bullet_Meta1 = Bullet1.getItemMeta();
						Bullet_Meta1.setDisplayName("12 gauge");
						Bullet_Meta1.addItemFlags(ItemFlag.HIDE_ENCHANTS);
						Bullet1.setItemMeta(Bullet_Meta1);
						p.getInventory().addItem(Bullet1);
						p.getInventory().addItem(Bullet1);
						p.getInventory().addItem(Bullet1);
						p.getInventory().addItem(Bullet1);
						p.getInventory().addItem(Bullet1);
						p.getInventory().addItem(Bullet1);
						p.getInventory().addItem(Bullet1);
						p.getInventory().addItem(Bullet1);

						//BluePrint
						ItemStack BluePrint4 = new ItemStack(Material.CREEPER_BANNER_PATTERN);
						ItemMeta meta4 = BluePrint4.getItemMeta();
						meta4.setDisplayName(ChatColor.BLUE + "Remington-Bullet-BluePrint");
						// The blueprint's lore line is "12 gauge", matching the round name, so a
						// held blueprint with any other lore is not removed.
						List<String> BluePrint_lore3 = new ArrayList<String>();
						BluePrint_lore3.add("12 gauge");
						meta4.setLore(BluePrint_lore3);
						BluePrint4.setItemMeta(meta4);
						e.setCancelled(true);
						p.getInventory().removeItem(BluePrint4);
						String message = ChatColor.GOLD + "You used a BluePrint";
						p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));

					}
				}

				if ((e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) || (e.getAction().equals(Action.RIGHT_CLICK_AIR))) {
					if (name.contains(ChatColor.BLUE + "HK417-Bullet-BluePrint")) {

						//Bullet
						ItemStack Bullet2 = new ItemStack(Material.BROWN_DYE);
						Bullet2.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
						ItemMeta Bullet_Meta2 = Bullet2.getItemMeta();
						Bullet_Meta2.setDisplayName(ChatColor.GRAY + "(7,62 × 51mm round)");
						Bullet_Meta2.addItemFlags(ItemFlag.HIDE_ENCHANTS);
						Bullet2.setItemMeta(Bullet_Meta2);
						p.getInventory().addItem(Bullet2);
						p.getInventory().addItem(Bullet2);
						p.getInventory().addItem(Bullet2);
						p.getInventory().addItem(Bullet2);
						p.getInventory().addItem(Bullet2);
						p.getInventory().addItem(Bullet2);
						p.getInventory().addItem(Bullet2);
						p.getInventory().addItem(Bullet2);
						p.getInventory().addItem(Bullet2);
						p.getInventory().addItem(Bullet2);

						//BluePrint
						ItemStack BluePrint5 = new ItemStack(Material.CREEPER_BANNER_PATTERN);
						ItemMeta meta5 = BluePrint5.getItemMeta();
						meta5.setDisplayName(ChatColor.BLUE + "HK417-Bullet-BluePrint");
						List<String> BluePrint_lore5 = new ArrayList<String>();
						BluePrint_lore5.add("7,62 × 51mm round");
						meta5.setLore(BluePrint_lore5);
						BluePrint5.setItemMeta(meta5);
						e.setCancelled(true);
						p.getInventory().removeItem(BluePrint5);
						String message = ChatColor.GOLD + "You used a BluePrint";
						p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));

					}
				}

				if ((e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) || (e.getAction().equals(Action.RIGHT_CLICK_AIR))) {
					// Same gun flow as the AK block; here the event is cancelled right after the
					// gun is given, before the template is built.
					if (name.contains(ChatColor.BLUE + "Glock17-BluePrint")) {
						ItemStack Glock = new ItemStack(Material.PURPLE_DYE);
						Glock.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
						ItemMeta  Glock_meta = Glock.getItemMeta();
						Glock_meta.setDisplayName(ChatColor.GOLD + "Glock-17");
						List<String> Glock_lore = new ArrayList<String>();
						Glock_lore.add(ChatColor.WHITE + "-------------------");
						Glock_lore.add(ChatColor.GRAY + "RightClick to shoot");
						Glock_lore.add(ChatColor.GRAY + "BulletType: 9x19mm");
						Glock_lore.add(ChatColor.GRAY + "Weight: 0.625 kg(1.377lb)");
						Glock_lore.add(ChatColor.GRAY + "GunType: HandGun");
						Glock_lore.add(ChatColor.WHITE + "-------------------");
						Glock_meta.setLore(Glock_lore);
						Glock_meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
						Glock_lore.clear();
						Glock.setItemMeta(Glock_meta);
						p.getInventory().addItem(Glock).values().forEach(left -> p.getWorld().dropItem(p.getLocation(), left));
						e.setCancelled(true);

						//BluePrint
						ItemStack BluePrint6 = new ItemStack(Material.CREEPER_BANNER_PATTERN);
						ItemMeta meta6 = BluePrint6.getItemMeta();
						meta6.setDisplayName(ChatColor.BLUE + "Glock17-BluePrint");
						List<String> BluePrint_lore6 = new ArrayList<String>();
						BluePrint_lore6.add("lol");
						meta6.setLore(BluePrint_lore6);
						BluePrint6.setItemMeta(meta6);
						p.getInventory().removeItem(BluePrint6);
						String message = ChatColor.GOLD + "You used a BluePrint";
						p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));

					}
				}

				if ((e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) || (e.getAction().equals(Action.RIGHT_CLICK_AIR))) {
					if (name.contains(ChatColor.BLUE + "Glock17-Bullet-BluePrint")) {
						// Three addItem calls below give three 9x19mm rounds.
						ItemStack Bullet = new ItemStack(Material.CYAN_DYE);
						Bullet.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
						ItemMeta Bullet_Meta = Bullet.getItemMeta();
						Bullet_Meta.setDisplayName("9x19mm round");
						Bullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
						Bullet.setItemMeta(Bullet_Meta);
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);
						p.getInventory().addItem(Bullet);
						e.setCancelled(true);

						//BluePrint
						ItemStack BluePrint7 = new ItemStack(Material.CREEPER_BANNER_PATTERN);
						ItemMeta meta7 = BluePrint7.getItemMeta();
						meta7.setDisplayName(ChatColor.BLUE + "Glock17-Bullet-BluePrint");
						List<String> BluePrint_lore7 = new ArrayList<String>();
						BluePrint_lore7.add("");
						meta7.setLore(BluePrint_lore7);
						BluePrint7.setItemMeta(meta7);
						p.getInventory().removeItem(BluePrint7);
						String message = ChatColor.GOLD + "You used a BluePrint";
						p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));

					}
				}
				// Unlike the branches above, this does not show the action bar text. The MK2 gets no
				// glint and no lore.
				if ((e.getAction().equals(Action.RIGHT_CLICK_BLOCK) || e.getAction().equals(Action.RIGHT_CLICK_AIR)) && name.contains(ChatColor.BLUE + "Mk2-BluePrint")) {
					ItemStack mk2 = new ItemStack(Material.YELLOW_DYE);
					ItemMeta mk2_meta = mk2.getItemMeta();
					mk2_meta.setDisplayName(ChatColor.GOLD + "MK2");
					mk2.setItemMeta(mk2_meta);
					ItemStack BluePrint6 = new ItemStack(Material.CREEPER_BANNER_PATTERN);
					ItemMeta meta6 = BluePrint6.getItemMeta();
					meta6.setDisplayName(ChatColor.BLUE + "Mk2-BluePrint");
					List<String> BluePrint_lore6 = new ArrayList<String>();
					BluePrint_lore6.add("");
					meta6.setLore(BluePrint_lore6);
					BluePrint6.setItemMeta(meta6);
					e.setCancelled(true);
					// Here the blueprint is removed before the MK2 is added, and the addItem
					// result is not read, so an MK2 with no room is not dropped.
					p.getInventory().removeItem(BluePrint6);
					p.getInventory().addItem(mk2);
				}
				// Only block clicks reach this, so getClickedBlock has a block. The event stays
				// uncancelled, and the name check has no colour code, so any held item whose name
				// contains BOSS works.
				if (e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
					if (e.getClickedBlock().getType().equals(Material.GOLD_BLOCK)) {
						if (name.contains("BOSS")) {
							p.sendMessage("!");
							// The command runs as the player, under that player's permissions.
							Bukkit.dispatchCommand(p, "soilder-boss");
						}
					}
				}
			}
		}
	}

}
