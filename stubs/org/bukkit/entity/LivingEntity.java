// Stand-in of the Bukkit API (not the real thing): only the members entity_scanner calls.
package org.bukkit.entity;

public interface LivingEntity extends Entity
{
	double getHealth();

	double getMaxHealth();
}
