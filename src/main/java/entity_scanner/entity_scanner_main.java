package entity_scanner;

import java.text.DecimalFormat;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit plugin with three chat commands: mobsnearme lists nearby creatures with health and
 * position, mobcolorcode prints the color legend, and mobhelp prints usage. Bukkit only routes
 * these names to onCommand if they are declared in plugin.yml.
 */
public class entity_scanner_main extends JavaPlugin
{
	/**
	 * Shared formatter that keeps at most one decimal, so 66.666 prints as "66.7" and 75.0 prints
	 * as "75". Both health and location output use it, so changing the pattern changes both.
	 */
	public DecimalFormat df = new DecimalFormat("#.#");
    public void onEnable()
    {
    }
    public void onDisable()
    {    
    }
    

	/**
	 * Each command name is tested in its own if, so only the matching block runs. Returning true
	 * on every path means Bukkit never prints the plugin.yml usage text, even after a rejected
	 * call.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) 
	{
		if(cmd.getName().equalsIgnoreCase("mobsnearme"))
		{
			// A player is required because the scan is centred on the sender's own position. The
			// console and command blocks only get the refusal message.
			if(!(sender instanceof Player))
			{
				sender.sendMessage("This command can only be run by a player.");
			}
			else
			{
				// With no argument the command stops after the reminder, and nothing is scanned.
				if(args.length == 0)
				{
					sender.sendMessage("§9§L§n§oMake sure you provide a size!!!");
				}
				else
				{
					// 100 is the fallback radius. It is kept only when the requested size is above
					// 1000.
					int args_int = 100;
					// Any number up to 1000 is accepted as given, so "2000" becomes 100 while
					// "1000" is used as is. A size that is not a number stops after the reminder.
					try
					{
						if(Double.parseDouble(args[0])<=1000)
						{
							// The cast truncates toward zero, so "12.7" scans with 12.
							args_int = (int)Double.parseDouble(args[0]);
						}
						else
						{
							sender.sendMessage("§9You put in a size larger than 1000, defaluting to 100");
						}
					}
					catch(NumberFormatException e)
					{
						sender.sendMessage("§9§L§n§oMake sure the size is a number!!!");
						return true;
					}
					String temp_string = "";
					Player player_temp = (Player) sender;
					// The player's position is read once before the loop, so every distance below
					// is measured from this single snapshot.
					Location player_temp_location = player_temp.getLocation();
					
					// The three values are half-extents on x, y and z, so a size of 10 scans a 20
					// by 20 by 20 box around the player. Bukkit leaves the player out of its own
					// result.
					List<Entity> moblist = player_temp.getNearbyEntities(args_int, args_int, args_int);
					
					
					// The count covers every entity in the box, including types no branch below
					// prints, such as dropped items. It can therefore be larger than the number of
					// lines that follow.
					temp_string = "§9There are: " + moblist.size() + " mobs around you.";
					sender.sendMessage(temp_string);
				    if (!moblist.isEmpty()) 
				    {
				    	
				    	//Loop through the list 
				    	for(int i = 0; i < moblist.size();i++)
				    	{
				    		// Grab the temp entity in the list
				    		Entity temp_entity = moblist.get(i);
				    		// Only the types listed in this chain produce a line, and anything
				    		// else is skipped silently. Every listed type is a LivingEntity, which
				    		// the cast in entity_health depends on. Adding a type that is not
				    		// living would make that cast throw.
				    		if(temp_entity.getType().equals(EntityType.BAT))
				    		{
					    		// The label color follows the legend in mobcolorcode: §2
					    		// indifferent, §4 hostile, §b friendly, §4§L boss, §5§n player.
					    		// Change both places together.
					    		temp_string = "§9Entity: §2Bat";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.BLAZE))
				    		{
					    		temp_string = "§9Entity: §4Blaze";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.CAVE_SPIDER))
				    		{
					    		temp_string = "§9Entity: §4Cave Spider";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.CHICKEN))
				    		{
					    		temp_string = "§9Entity: §2Chicken";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.COW))
				    		{
					    		temp_string = "§9Entity: §2Cow";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.CREEPER))
				    		{
					    		temp_string = "§9Entity: §4Creeper";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.ENDER_DRAGON))
				    		{
					    		// Bosses get bold on top of the hostile color.
					    		temp_string = "§9Entity: §4§LEnder Dragon";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.ENDERMAN))
				    		{
					    		temp_string = "§9Entity: §4Enderman";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.ENDERMITE))
				    		{
					    		temp_string = "§9Entity: §4Endermite";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.GHAST))
				    		{
					    		temp_string = "§9Entity: §4Ghast";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.GIANT))
				    		{
					    		temp_string = "§9Entity: §4Giant";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.GUARDIAN))
				    		{
					    		temp_string = "§9Entity: §4Guardian";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.HORSE))
				    		{
					    		temp_string = "§9Entity: §bHorse";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.IRON_GOLEM))
				    		{
					    		temp_string = "§9Entity: §bIron Golem";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.MAGMA_CUBE))
				    		{
					    		temp_string = "§9Entity: §4Magma Cube";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.MUSHROOM_COW))
				    		{
					    		temp_string = "§9Entity: §2Mushroom Cow";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.OCELOT))
				    		{
					    		temp_string = "§9Entity: §bOcelot";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.PIG))
				    		{
					    		temp_string = "§9Entity: §2Pig";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.PIG_ZOMBIE))
				    		{
					    		temp_string = "§9Entity: §4Pig Zombie";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.PLAYER))
				    		{
					    		// Other players in the box are listed too, with the same health
					    		// and location suffix.
					    		temp_string = "§9Entity: §5§nPlayer";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.RABBIT))
				    		{
					    		temp_string = "§9Entity: §2Rabbit";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.SHEEP))
				    		{
					    		temp_string = "§9Entity: §2Sheep";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.SILVERFISH))
				    		{
					    		temp_string = "§9Entity: §4SilverFish";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.SKELETON))
				    		{
					    		temp_string = "§9Entity: §4Skeleton";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.SLIME))
				    		{
					    		temp_string = "§9Entity: §4Slime";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.SNOWMAN))
				    		{
					    		temp_string = "§9Entity: §bSnow Golem";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.SPIDER))
				    		{
					    		temp_string = "§9Entity: §4Spider";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.SQUID))
				    		{
					    		temp_string = "§9Entity: §2Squid";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.VILLAGER))
				    		{
					    		temp_string = "§9Entity: §bVillager";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.WITHER))
				    		{
					    		temp_string = "§9Entity: §4§LWither";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.WITCH))
				    		{
					    		temp_string = "§9Entity: §4Witch";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.WOLF))
				    		{
					    		temp_string = "§9Entity: §bWolf";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
				    		else if(temp_entity.getType().equals(EntityType.ZOMBIE))
				    		{
					    		temp_string = "§9Entity: §4Zombie";
					    		//Add Entity health left to output string
					    		temp_string = temp_string + entity_health(temp_entity);
					    		
					    		//Add Entity Location to output string
					    		temp_string = temp_string + entity_location(temp_entity,player_temp_location); 
					    		sender.sendMessage(temp_string);
				    		}
							

				    	}
						
				    }
					
				    
					
				}
					
			
			}
			
		}
		if(cmd.getName().equalsIgnoreCase("mobcolorcode"))
		{
			// This legend must match the label colors chosen in the mobsnearme branches.
			sender.sendMessage("§bFriendly mobs, §2Indifferent mobs, §4Hostile mobs, §4§LHostile Boss, §5§nPlayer");
		}
		if(cmd.getName().equalsIgnoreCase("mobhelp"))
    	{
			// The \n splits the message into two chat lines.
			sender.sendMessage("Usage /mobsnearme <value> \n OutPut: <mobname><healthleft><location><distance from you>");
    	}
		return true;
    }
	/**
	 * Builds the colored health suffix as a percentage of maximum health. The caller must pass a
	 * LivingEntity, or the cast throws.
	 */
	public String entity_health(Entity entity)
	{
		// Starts with a reset so the bold or underline from the name label does not carry into the
		// health text.
		String health_string = "§R";
		// Worked example: 15 of 20 health gives 75.0, which falls in the 70 to 90 band and prints
		// as §a "75%".
		double health = (((LivingEntity) entity).getHealth() / ((LivingEntity) entity).getMaxHealth()) * 100;
		// Bands run from high to low: 90 and up dark green, 70 to 90 green, 50 to 70 yellow, 40 to
		// 50 gold, 20 to 40 red, 0 to 20 dark red. Each lower bound is inclusive.
		if (health >= 90)
		{
			health_string = health_string + " " + "§2" + df.format(health) + "%";
		}
		else if (health < 90 && health >= 70)
		{
			health_string = health_string + " " + "§a" + df.format(health) + "%";
		}
		else if (health < 70 && health >= 50 )
		{
			health_string = health_string + " " + "§e" + df.format(health) + "%";
		}
		else if (health < 50 && health >= 40)
		{
			health_string = health_string + " " + "§6" + df.format(health) + "%";
		}
		else if (health < 40 && health >= 20)
		{
			health_string = health_string + " " + "§c" + df.format(health) + "%";
		}
		else if (health < 20 && health >= 0)
		{
			health_string = health_string + " " + "§4" + df.format(health) + "%";
		}
		
		return health_string;
	}
	/**
	 * Builds the location and distance suffix relative to the player's position taken before the
	 * loop.
	 */
	public String entity_location(Entity entity, Location player_loc)
	{
		String location_string = "§R";
		Location entity_loc = entity.getLocation();
		// X, Y and Z are exact positions rounded to one decimal. An entity at x 10.8, y 64.52
		// therefore shows as "10.8:64.5:...".
		location_string = location_string + " §d" + df.format(entity_loc.getX()) + ":" + df.format(entity_loc.getY()) + ":" + df.format(entity_loc.getZ());
		location_string = location_string + " §3You are " + df.format(player_loc.distance(entity_loc)) + " blocks away.";
		return location_string;
	}
}



//§0 {Black}
//§1 {DarkBlue}
//§2 {DarkGreen}
//§3 {DarkCyan}
//§4 {DarkRed}
//§5 {Purple}
//§6 {Gold}
//§7 {Grey}
//§8 {DarkGray}
//§9 {Blue}
//§a {Green}
//§b {Cyan}
//§c {Red}
//§d {Magenta}
//§e {Yellow}
//§f {White}

//
//§l - Makes the text BOLD.
//§n - Makes the text UNDERLINED.
//§m - Puts a line THROUGH the text.
//§r - Resets all text
