// Stand-in of the Bukkit API (not the real thing): only the kinds entity_scanner names, and
// DROPPED_ITEM, a kind that is not living.
package org.bukkit.entity;

public enum EntityType
{
	BAT, BLAZE, CAVE_SPIDER, CHICKEN, COW, CREEPER, DROPPED_ITEM, ENDER_DRAGON, ENDERMAN, ENDERMITE,
	GHAST, GIANT, GUARDIAN, HORSE, IRON_GOLEM, MAGMA_CUBE, MUSHROOM_COW, OCELOT, PIG, PIG_ZOMBIE,
	PLAYER, RABBIT, SHEEP, SILVERFISH, SKELETON, SLIME, SNOWMAN, SPIDER, SQUID, VILLAGER, WITHER,
	WITCH, WOLF, ZOMBIE
}
