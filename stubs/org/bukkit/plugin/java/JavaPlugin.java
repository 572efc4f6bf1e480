// Stand-in of the Bukkit API (not the real thing): only the members entity_scanner overrides.
package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/** The base of a plug-in's main class; the server creates it and calls these. */
public abstract class JavaPlugin
{
	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		return false;
	}
}
