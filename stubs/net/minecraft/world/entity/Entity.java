// Stand-in for Minecraft's Entity, which no registry here serves.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private final Level level;
	private final Vec3 position = new Vec3(0, 64, 0);

	protected Entity(Level level) {
		this.level = level;
	}

	public Level level() {
		return level;
	}

	public Vec3 position() {
		return position;
	}

	public Direction getDirection() {
		return Direction.SOUTH;
	}
}
