// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.level.Level;

public class Entity {
    private final UUID uuid;
    private Level level;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;

    public Entity(Level level, UUID uuid) {
        this.level = level;
        this.uuid = uuid;
    }

    public UUID getUUID() { return uuid; }
    public Level level() { return level; }
    public void setLevel(Level level) { this.level = level; }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
}
