// Stand-in of the Bukkit API (not the real thing): only the members entity_scanner calls.
package org.bukkit.command;

/** A command declared in a plug-in's plugin.yml. */
public class Command
{
	private final String name;

	public Command(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}
