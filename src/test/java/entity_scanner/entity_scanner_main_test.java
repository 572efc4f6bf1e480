package entity_scanner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.StandInServer;

/**
 * Each test types its lines into the stand-in server, which loads the plug-in from plugin.yml,
 * and reads what the player and the console were sent. The player stands at 0 64 0.
 */
class entity_scanner_main_test
{
	private static List<String> run(String... lines) throws Exception
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		StandInServer.run(new StringReader(String.join("\n", lines)), new PrintStream(bytes, true, "UTF-8"));
		// The captured output is split on newlines, one element per message sent; split drops the
		// trailing empty piece left after the last line.
		return Arrays.asList(bytes.toString("UTF-8").split("\n"));
	}

	@Test
	void mobsnearme_lists_the_creatures_in_the_box() throws Exception
	{
		// The cow at z 25 falls outside the 20 box and the dropped item is not living, so neither
		// is listed. The zombie's 15 of 20 is 75%, and its distance is sqrt(10.8² + 0.52² + 3.25²)
		// ≈ 11.3.
		assertEquals(Arrays.asList(
				"§9There are: 3 mobs around you.",
				"§9Entity: §4Zombie§R §a75%§R §d10.8:64.5:3.2 §3You are 11.3 blocks away.",
				"§9Entity: §5§nPlayer§R §2100%§R §d-4:64:0 §3You are 4 blocks away."),
				run("spawn ZOMBIE 10.8 64.52 3.25 15 20", "spawn PLAYER -4 64 0", "spawn DROPPED_ITEM 2 64 2",
						"spawn COW 0 64 25", "/mobsnearme 20"));
	}

	@Test
	void mobcolorcode_prints_the_legend() throws Exception
	{
		assertEquals(Arrays.asList("§bFriendly mobs, §2Indifferent mobs, §4Hostile mobs, §4§LHostile Boss, §5§nPlayer"),
				run("/mobcolorcode"));
	}

	@Test
	void mobhelp_prints_the_usage_on_two_lines() throws Exception
	{
		assertEquals(Arrays.asList("Usage /mobsnearme <value> ", " OutPut: <mobname><healthleft><location><distance from you>"),
				run("/mobhelp"));
	}

	@Test
	void mobsnearme_refuses_the_console_a_missing_size_and_a_size_over_1000() throws Exception
	{
		// With the default of 100, the pig exactly 100 away is kept because the box test uses <=,
		// while the sheep at 500 is not.
		assertEquals(Arrays.asList(
				"This command can only be run by a player.",
				"§9§L§n§oMake sure you provide a size!!!",
				"§9You put in a size larger than 1000, defaluting to 100",
				"§9There are: 1 mobs around you.",
				"§9Entity: §2Pig§R §2100%§R §d100:64:0 §3You are 100 blocks away."),
				run("spawn PIG 100 64 0", "spawn SHEEP 500 64 0", "console /mobsnearme 10", "/mobsnearme", "/mobsnearme 2000"));
	}

	@Test
	void health_bands_start_at_their_lower_bound() throws Exception
	{
		List<String> health = new ArrayList<>();
		// subList(1, 8) skips the count line and keeps the seven cow lines.
		for (String line : run("spawn COW 1 64 0 90 100", "spawn COW 2 64 0 89.9 100", "spawn COW 3 64 0 70 100",
				"spawn COW 4 64 0 50 100", "spawn COW 5 64 0 40 100", "spawn COW 6 64 0 20 100", "spawn COW 7 64 0 0 100",
				"/mobsnearme 10").subList(1, 8))
		{
			health.add(line.split("§R ")[1]);
		}
		// 90 and 89.9 land in different bands, so each band's lower bound is inclusive.
		assertEquals(Arrays.asList("§290%", "§a89.9%", "§a70%", "§e50%", "§640%", "§c20%", "§40%"), health);
	}

	@Test
	void fractional_size_is_truncated() throws Exception
	{
		// 12.7 becomes 12, which keeps the chicken at 12 and drops the one at 12.5.
		assertEquals(Arrays.asList(
				"§9There are: 1 mobs around you.",
				"§9Entity: §2Chicken§R §2100%§R §d12:64:0 §3You are 12 blocks away."),
				run("spawn CHICKEN 12 64 0", "spawn CHICKEN 12.5 64 0", "/mobsnearme 12.7"));
	}
}
