// Stand-in of the Bukkit API (not the real thing): only the members entity_scanner calls.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;

public interface Entity
{
	EntityType getType();

	Location getLocation();

	/**
	 * Every other entity of the same world within x, y and z of this one's position on each
	 * axis; this entity is left out.
	 */
	List<Entity> getNearbyEntities(double x, double y, double z);
}
