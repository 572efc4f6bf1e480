// Stand-in of the Bukkit API (not the real thing): only the members entity_scanner calls.
package org.bukkit.command;

/** Whoever typed a command: a player or the console. */
public interface CommandSender
{
	void sendMessage(String message);
}
