// Stand-in of a Bukkit server (not the real thing): it loads the plug-in that plugin.yml names,
// enables it, and runs what is typed on standard input, one line at a time, until its end:
//   spawn <TYPE> <x> <y> <z> [<health> <maxHealth>]   puts an entity into the world
//   /<command> [args...]                              typed by the player, at 0 64 0, 20 of 20 health
//   console /<command> [args...]                      typed at the server console
// Every message sent to the player or the console is printed on standard output as sent.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer
{
	public static void main(String[] args) throws Exception
	{
		run(new InputStreamReader(System.in, "UTF-8"), new PrintStream(System.out, true, "UTF-8"));
	}

	/** Runs the lines of in until its end; the player's and the console's messages go to out. */
	public static void run(Reader in, PrintStream out) throws Exception
	{
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		Map<?, ?> commands = (Map<?, ?>) description.get("commands");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		List<Entity> world = new ArrayList<>();
		Player player = new StandInPlayer(world, new Location(0, 64, 0), 20, 20, out);
		world.add(player);
		CommandSender console = out::println;
		BufferedReader lines = new BufferedReader(in);
		for (String line = lines.readLine(); line != null; line = lines.readLine())
		{
			String[] words = line.trim().split(" +");
			if (words[0].equals("spawn"))
			{
				world.add(spawn(world, words, out));
			}
			else if (words[0].equals("console") && words.length > 1)
			{
				dispatch(plugin, commands, console, Arrays.copyOfRange(words, 1, words.length));
			}
			else if (words[0].startsWith("/"))
			{
				dispatch(plugin, commands, player, words);
			}
		}
		plugin.onDisable();
	}

	private static Entity spawn(List<Entity> world, String[] words, PrintStream out)
	{
		EntityType type = EntityType.valueOf(words[1]);
		Location location = new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
		double health = words.length > 6 ? Double.parseDouble(words[5]) : 20;
		double max_health = words.length > 6 ? Double.parseDouble(words[6]) : 20;
		if (type == EntityType.PLAYER)
		{
			return new StandInPlayer(world, location, health, max_health, out);
		}
		if (type == EntityType.DROPPED_ITEM)
		{
			return new StandInEntity(world, type, location);
		}
		return new StandInLivingEntity(world, type, location, health, max_health);
	}

	/** Hands a declared command to the plug-in, as Bukkit does: words[0] is "/" and the label. */
	private static void dispatch(JavaPlugin plugin, Map<?, ?> commands, CommandSender sender, String[] words)
	{
		String label = words[0].substring(1);
		String name = label.toLowerCase(Locale.ROOT);
		if (!commands.containsKey(name))
		{
			sender.sendMessage("Unknown command");
			return;
		}
		try
		{
			plugin.onCommand(sender, new Command(name), label, Arrays.copyOfRange(words, 1, words.length));
		}
		catch (RuntimeException e)
		{
			sender.sendMessage("An internal error occurred while running /" + label + ": " + e);
		}
	}

	static class StandInEntity implements Entity
	{
		private final List<Entity> world;
		private final EntityType type;
		private final Location location;

		StandInEntity(List<Entity> world, EntityType type, Location location)
		{
			this.world = world;
			this.type = type;
			this.location = location;
		}

		public EntityType getType()
		{
			return type;
		}

		public Location getLocation()
		{
			return location;
		}

		public List<Entity> getNearbyEntities(double x, double y, double z)
		{
			List<Entity> nearby = new ArrayList<>();
			for (Entity other : world)
			{
				Location at = other.getLocation();
				if (other != this && Math.abs(at.getX() - location.getX()) <= x
						&& Math.abs(at.getY() - location.getY()) <= y && Math.abs(at.getZ() - location.getZ()) <= z)
				{
					nearby.add(other);
				}
			}
			return nearby;
		}
	}

	static class StandInLivingEntity extends StandInEntity implements LivingEntity
	{
		private final double health;
		private final double max_health;

		StandInLivingEntity(List<Entity> world, EntityType type, Location location, double health, double max_health)
		{
			super(world, type, location);
			this.health = health;
			this.max_health = max_health;
		}

		public double getHealth()
		{
			return health;
		}

		public double getMaxHealth()
		{
			return max_health;
		}
	}

	static class StandInPlayer extends StandInLivingEntity implements Player
	{
		private final PrintStream out;

		StandInPlayer(List<Entity> world, Location location, double health, double max_health, PrintStream out)
		{
			super(world, EntityType.PLAYER, location, health, max_health);
			this.out = out;
		}

		public void sendMessage(String message)
		{
			out.println(message);
		}
	}
}
