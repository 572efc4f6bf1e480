// Stand-in of the Bukkit API (not the real thing): only the members entity_scanner calls.
package org.bukkit;

/** A position in the world. */
public class Location
{
	private final double x;
	private final double y;
	private final double z;

	public Location(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX()
	{
		return x;
	}

	public double getY()
	{
		return y;
	}

	public double getZ()
	{
		return z;
	}

	/** The straight-line distance to another location. */
	public double distance(Location other)
	{
		double dx = x - other.x;
		double dy = y - other.y;
		double dz = z - other.z;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}
}
