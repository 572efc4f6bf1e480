// Stand-in of the Bukkit API (not the real thing): only the members entity_scanner calls.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends LivingEntity, CommandSender
{
}
