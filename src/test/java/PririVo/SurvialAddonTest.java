/*
 * Tests the plugin end to end on a Server built afresh for each test. The load method can enable
 * KiwisGuns first, and leaves this plugin loaded but not enabled, so a test can join players or
 * leave KiwisGuns out before enabling. Tests then act as players do: they join, hold a recipe's
 * result in slot 0, fire PlayerInteractEvents or dispatch /test. Outcomes are read from the
 * players' chat and action-bar lists, their inventory slots, the server's recipes and its console
 * log.
 */
package PririVo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import PririVo.CMD.Recipes_Fix_CMD;
import PririVo.Main.main;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;

/**
 * Drives the plugin as the server stand-in loads it from plugin.yml, and reads what the players
 * and the server end up with.
 */
class SurvialAddonTest {
	/**
	 * Order matters: the first eight keys line up by index with the recipes array in the first
	 * test and with subList(0, 8) in the /test test, and mk2 comes last so both can leave it out.
	 */
	private static final List<String> KEYS = Arrays.asList("ak47-blueprint", "remington870-blueprint", "hk417-blueprint", "ak47-bullet-blueprint", "remington-bullet-blueprint", "hk417-bullet-blueprint", "glock17-blueprint", "glock17-bullet-blueprint", "mk2-blueprint");
	/**
	 * Matches the line World.playSound logs for a player at the join location, world 0.0,64.0,0.0,
	 * so counting it in server.console counts the sounds played.
	 */
	private static final String SOUND = "[Sound] ITEM_ARMOR_EQUIP_DIAMOND at world 0.0,64.0,0.0, volume 10.0, pitch 1.0";

	/**
	 * Both fields are replaced by every call to load, so no test sees another test's players,
	 * recipes or console lines.
	 */
	private Server server;
	private Plugin plugin;

	/** A fresh server that loads the plugin, after the KiwisGuns stand-in when asked to. */
	private void load(boolean withKiwisGuns) throws Exception {
		// A server loads the plugin's classes afresh; here they stay, so their statics are reset.
		main.collection.clear();
		server = new Server();
		Bukkit.setServer(server);
		// With false, nothing named KiwisGuns is ever loaded, which the recipe and join-message
		// checks in withoutKiwisGunsPlayersAreToldWhatIsMissing depend on.
		if (withKiwisGuns) {
			server.getPluginManager().enablePlugin(server.getPluginManager().loadPlugin("KiwisGuns/plugin.yml"));
		}
		// Loaded only, not enabled, so a test can act on the server before the plugin's enable
		// step runs.
		plugin = server.getPluginManager().loadPlugin("plugin.yml");
	}

	private void enable() throws Exception {
		load(true);
		server.getPluginManager().enablePlugin(plugin);
	}

	private ShapedRecipe recipe(String key) {
		// Server.getRecipe gives null for an unknown key and the cast lets null through, so
		// callers can assertNull on a missing recipe.
		return (ShapedRecipe) server.getRecipe(new NamespacedKey(plugin, key));
	}

	private static Set<String> keys(Iterable<?> keys) {
		// A TreeSet of strings compares by content and ignores order, so a LinkedHashSet of
		// NamespacedKeys compares equal to the expected set whatever order they were discovered
		// in.
		Set<String> names = new TreeSet<>();
		for (Object key : keys) {
			names.add(key.toString());
		}
		return names;
	}

	private static Set<String> expected(List<String> keys) {
		Set<String> names = new TreeSet<>();
		for (String key : keys) {
			// NamespacedKey lower-cases the plugin name and the key, so the plugin must be named
			// survialaddon in any case, for example "survialaddon:ak47-blueprint".
			names.add("survialaddon:" + key);
		}
		return names;
	}

	private static String describe(ShapedRecipe recipe) {
		ItemMeta meta = recipe.getResult().getItemMeta();
		// Rows are joined with "|" and the TreeMap sorts the ingredients by their letter, giving
		// for example "   |IIP| PL {I=IRON_INGOT, L=LEVER, P=OAK_PLANKS} CREEPER_BANNER_PATTERN
		// §9AK47-BluePrint [lol]".
		return String.join("|", recipe.getShape()) + " " + new TreeMap<>(recipe.getIngredientMap()) + " " + recipe.getResult().getType() + " " + meta.getDisplayName() + " " + meta.getLore();
	}

	/** The player holds the result of the recipe under this key and clicks. */
	private PlayerInteractEvent click(Player p, String key, Action action, Material block) {
		// Slot 0 is the held slot, so this is the item the click is made with.
		p.getInventory().setItem(0, recipe(key).getResult());
		// A null block stands for a click in the air, as PlayerInteractEvent expects.
		PlayerInteractEvent event = new PlayerInteractEvent(p, action, block == null ? null : new Block(block));
		server.getPluginManager().callEvent(event);
		return event;
	}

	@Test
	void enablingWithKiwisGunsRegistersTheBlueprintRecipesAndTheCommand() throws Exception {
		enable();
		String[] recipes = {
				"   |IIP| PL {I=IRON_INGOT, L=LEVER, P=OAK_PLANKS} CREEPER_BANNER_PATTERN §9AK47-BluePrint [lol]",
				"   |IIP| IL {I=IRON_INGOT, L=LEVER, P=OAK_PLANKS} CREEPER_BANNER_PATTERN §9Remington870-BluePrint [lol]",
				" R |III| IL {I=IRON_INGOT, L=LEVER, R=REDSTONE_TORCH} CREEPER_BANNER_PATTERN §9HK417-BluePrint [lol]",
				"III|GIG|PPP {G=GOLD_INGOT, I=IRON_INGOT, P=GUNPOWDER} CREEPER_BANNER_PATTERN §9AK47-Bullet-BluePrint [7,62 × 39mm]",
				"IPI|IPI|IGI {G=GOLD_INGOT, I=IRON_INGOT, P=GUNPOWDER} CREEPER_BANNER_PATTERN §9Remington-Bullet-BluePrint [12 gauge]",
				" G |GPG|GPG {G=GOLD_INGOT, P=GUNPOWDER} CREEPER_BANNER_PATTERN §9HK417-Bullet-BluePrint [7,62 × 51mm round]",
				"   |III|IL  {I=IRON_INGOT, L=LEVER} CREEPER_BANNER_PATTERN §9Glock17-BluePrint [lol]",
				"   | G | P  {G=GOLD_INGOT, P=GUNPOWDER} CREEPER_BANNER_PATTERN §9Glock17-Bullet-BluePrint []" };
		for (int i = 0; i < recipes.length; i++) {
			// The key is passed as the failure message, so a mismatch names the recipe it came
			// from.
			assertEquals(recipes[i], describe(recipe(KEYS.get(i))), KEYS.get(i));
		}
		assertTrue(((JavaPlugin) plugin).getCommand("test").getExecutor() instanceof Recipes_Fix_CMD);
	}

	@Test
	void theMk2RecipeIsRectangularSoEnablingReachesThePlayersOnline() throws Exception {
		load(true);
		// The player is online before enabling, so the discovered recipes checked below can only
		// come from the enable step, not from a join event.
		Player p = server.join("Alex");
		server.getPluginManager().enablePlugin(plugin);
		assertEquals(expected(KEYS), keys(p.getDiscoveredRecipes()));
		assertEquals(" I |ITI|T   {I=IRON_INGOT, T=TNT} CREEPER_BANNER_PATTERN §9Mk2-BluePrint []", describe(recipe("mk2-blueprint")));
	}

	@Test
	void aPlayerWhoJoinsLaterKnowsTheRecipes() throws Exception {
		enable();
		assertEquals(expected(KEYS), keys(server.join("Alex").getDiscoveredRecipes()));
	}

	@Test
	void withoutKiwisGunsPlayersAreToldWhatIsMissing() throws Exception {
		load(false);
		server.getPluginManager().enablePlugin(plugin);
		for (String key : KEYS) {
			// Without KiwisGuns not one recipe key may be registered.
			assertNull(recipe(key), key);
		}
		Player p = server.join("Alex");
		// The colour codes come from ChatColor: §e is YELLOW, §a is GREEN and §7 is GRAY.
		assertEquals(Collections.singletonList("§eKiwi's Gun's §aSurvival Addon §7needs the KiwisGuns plugin."), p.chat);
		server.dispatchCommand(p, "test");
		// "/test" is the usage line PluginCommand.execute sends when there is no executor or it
		// returns false, and the size of 2 rules out any other message.
		assertEquals("/test", p.chat.get(1));
		assertEquals(2, p.chat.size());
	}

	@Test
	void gunBlueprintsGiveTheirGun() throws Exception {
		enable();
		Object[][] guns = {
				{ "ak47-blueprint", Material.STRUCTURE_VOID, "§6AK-47", "§7BulletType: 7,62 × 39mm", true },
				{ "remington870-blueprint", Material.IRON_HORSE_ARMOR, "§6Remington 870", "§7BulletType: 12 gauge", true },
				{ "hk417-blueprint", Material.BLUE_DYE, "§6HK417", "§7BulletType: 7,62 × 51mm", false },
				{ "glock17-blueprint", Material.PURPLE_DYE, "§6Glock-17", "§7BulletType: 9x19mm", false } };
		for (int i = 0; i < guns.length; i++) {
			// A fresh player per gun keeps chat and actionBar holding only this click's lines.
			Player p = server.join("P" + i);
			// The count is taken before the click, so the check further down tests only whether
			// this click added one sound.
			int sounds = Collections.frequency(server.console, SOUND);
			// Even indexes click in the air and odd ones on planks, so both right-click kinds are
			// covered.
			PlayerInteractEvent event = click(p, (String) guns[i][0], i % 2 == 0 ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK, Material.OAK_PLANKS);
			ItemStack gun = p.getInventory().getItem(1);
			ItemMeta meta = gun.getItemMeta();
			assertEquals(guns[i][1], gun.getType());
			assertEquals(guns[i][2], meta.getDisplayName());
			assertEquals(6, meta.getLore().size());
			assertEquals(guns[i][3], meta.getLore().get(2));
			assertEquals(Collections.singletonMap(Enchantment.DAMAGE_ALL, 1), meta.getEnchants());
			assertTrue(meta.getItemFlags().contains(ItemFlag.HIDE_ENCHANTS));
			assertNull(p.getInventory().getItem(0), "the blueprint is used up");
			// The fifth column is true only for the AK-47 and the Remington 870, so the HK417 and
			// the Glock-17 must not play the sound.
			assertEquals(guns[i][4], Collections.frequency(server.console, SOUND) == sounds + 1);
			assertEquals(Collections.singletonList("You used a BluePrint"), p.actionBar);
			assertTrue(event.isCancelled());
		}
	}

	@Test
	void bulletBlueprintsGiveOneStackOfRounds() throws Exception {
		enable();
		Object[][] bullets = {
				{ "ak47-bullet-blueprint", "7,62 × 39mm round", 30 },
				{ "remington-bullet-blueprint", "12 gauge", 8 },
				{ "hk417-bullet-blueprint", "§7(7,62 × 51mm round)", 10 },
				{ "glock17-bullet-blueprint", "9x19mm round", 3 } };
		for (int i = 0; i < bullets.length; i++) {
			Player p = server.join("P" + i);
			// A fresh player has slots 1 and 2 empty, so the rounds land in slot 1 and a second
			// stack would show in slot 2.
			click(p, (String) bullets[i][0], Action.RIGHT_CLICK_AIR, null);
			assertNull(p.getInventory().getItem(0), "the blueprint is used up");
			assertEquals(bullets[i][1], p.getInventory().getItem(1).getItemMeta().getDisplayName());
			assertEquals(bullets[i][2], p.getInventory().getItem(1).getAmount());
			assertNull(p.getInventory().getItem(2));
		}
	}

	@Test
	void aRightClickTurnsTheMk2BlueprintIntoTheMk2() throws Exception {
		enable();
		Player p = server.join("Alex");
		click(p, "mk2-blueprint", Action.RIGHT_CLICK_AIR, null);
		// The Mk2 replaces the blueprint in the hand, unlike the gun blueprints, which leave slot
		// 0 empty and fill slot 1.
		assertEquals(Material.YELLOW_DYE, p.getInventory().getItem(0).getType());
		assertEquals("§6MK2", p.getInventory().getItem(0).getItemMeta().getDisplayName());
		assertNull(p.getInventory().getItem(1));
	}

	@Test
	void aBossItemOnAGoldBlockCallsTheBoss() throws Exception {
		enable();
		Player p = server.join("Alex");
		ItemStack boss = new ItemStack(Material.GOLD_INGOT);
		ItemMeta meta = boss.getItemMeta();
		meta.setDisplayName("BOSS summoner");
		// getItemMeta hands out a copy, so the name takes hold only once the meta is set back.
		boss.setItemMeta(meta);
		p.getInventory().setItem(0, boss);
		server.getPluginManager().callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, new Block(Material.OAK_PLANKS)));
		// A right click on planks must do nothing, so only a gold block triggers the call.
		assertTrue(p.chat.isEmpty());
		server.getPluginManager().callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, new Block(Material.GOLD_BLOCK)));
		assertEquals("!", p.chat.get(0));
		// No plugin declares /soilder-boss, so Server.dispatchCommand logs it as a game command
		// that is not run.
		assertTrue(server.console.contains("Alex issued a command of the game, not run here: /soilder-boss"));
	}

	@Test
	void testCommandBringsTheRecipesBackAndKeepsThePlayerOn() throws Exception {
		enable();
		// Clears every recipe, as a reload does, so the recipes found afterwards can only come
		// from /test.
		server.clearRecipes();
		// Not announced to the server, so only /test can teach this player the recipes.
		Player p = new Player(server, "Alex", null);
		// The console size marks where this command's own log lines begin.
		int from = server.console.size();
		server.dispatchCommand(p, "test");
		// The expected lines, in order, are two chat lines, the unknown /recipe command, two more
		// chat lines, then the usage line, which means the executor returned false.
		assertEquals(Arrays.asList("[Alex chat] lul1", "[Alex chat] Unknown command. Type \"/help\" for help.",
				"Alex issued a command of the game, not run here: /recipe give @a survialaddon:remington870-blueprint",
				"[Alex chat] lul2", "[Alex chat] Test", "[Alex chat] /test"), server.console.subList(from, server.console.size()));
		List<String> eight = KEYS.subList(0, 8);
		for (String key : eight) {
			assertNotNull(recipe(key), key);
		}
		// Only the eight recipes come back, yet the next check expects the player to know all nine
		// keys, mk2 included.
		assertNull(recipe("mk2-blueprint"));
		assertEquals(expected(KEYS), keys(p.getDiscoveredRecipes()));

		from = server.console.size();
		server.dispatchCommand(server.getConsoleSender(), "test");
		// From the console the executor sends "nope" and again returns false, so the usage line
		// follows.
		assertEquals(Arrays.asList("nope", "/test"), server.console.subList(from, server.console.size()));
	}

	@Test
	void aZombieTargetingTellsThePlayersNothing() throws Exception {
		enable();
		Player p = server.join("Alex");
		// A zombie with a null custom name targets something, and nothing may reach the player.
		server.getPluginManager().callEvent(new EntityTargetEvent(new Zombie(null)));
		assertTrue(p.chat.isEmpty());
	}

	@Test
	void disablingKicksEveryPlayer() throws Exception {
		enable();
		server.join("Alex");
		server.join("Sam");
		server.getPluginManager().disablePlugin(plugin);
		assertTrue(server.getOnlinePlayers().isEmpty());
		List<String> kicks = new ArrayList<>();
		for (String line : server.console) {
			// Server.kick logs "[name kick screen] message"; cutting at the first ']' keeps just
			// the player part.
			if (line.contains("kick screen] §eKiwi's Gun's\n§aSurvival Addon\n")) {
				kicks.add(line.substring(0, line.indexOf(']')));
			}
		}
		// Players are kicked in join order, since getOnlinePlayers copies the list in that order.
		assertEquals(Arrays.asList("[Alex kick screen", "[Sam kick screen"), kicks);
	}

	@Test
	void clicksThatUseNoBlueprintChangeNothing() throws Exception {
		enable();
		Player p = server.join("Alex");
		PlayerInteractEvent empty = new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, null);
		// With an empty hand getItemInHand gives an AIR stack, and the click must stay
		// uncancelled.
		server.getPluginManager().callEvent(empty);
		assertFalse(empty.isCancelled());

		p.getInventory().setItem(0, new ItemStack(Material.GOLD_BLOCK));
		// A gold block with no display name must not call the boss and must stay in the hand.
		PlayerInteractEvent unnamed = new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, new Block(Material.GOLD_BLOCK));
		server.getPluginManager().callEvent(unnamed);
		assertFalse(unnamed.isCancelled());
		assertEquals(Material.GOLD_BLOCK, p.getInventory().getItem(0).getType());
		assertTrue(p.chat.isEmpty());

		// A left click on a block must leave the blueprint in hand, slot 1 empty and the action
		// bar silent.
		assertFalse(click(p, "ak47-blueprint", Action.LEFT_CLICK_BLOCK, Material.OAK_PLANKS).isCancelled());
		assertEquals("§9AK47-BluePrint", p.getInventory().getItem(0).getItemMeta().getDisplayName());
		assertNull(p.getInventory().getItem(1));
		assertTrue(p.actionBar.isEmpty());
	}
}
