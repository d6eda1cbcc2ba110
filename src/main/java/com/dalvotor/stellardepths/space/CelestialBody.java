package com.dalvotor.stellardepths.space;

import com.dalvotor.stellardepths.dimension.ModDimensions;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

/**
 * Known celestial bodies in the mod. Each entry holds a body's travel target,
 * ambient gravity, and display name.
 * <p>
 * Only bodies marked {@code accessible} can be travelled to.
 */
public enum CelestialBody {
    // id             system         dimension        spawn                                     gravityMul  displayG  accessible
    SUN          ("sun",      System.SOLAR,  null,                   null,                  null,  28.0, false),
    /**
     * gravityMul is null for bodies without a dimension, so neither gravity nor fall scaling ever
     * applies to them. displayG is used only for display, as with the Sun's 28.0.
     */
    MERCURY      ("mercury",  System.SOLAR,  null,                   null,                  null,  0.38, false),
    VENUS        ("venus",    System.SOLAR,  null,                   null,                  null,  0.90, false),
    /**
     * A multiplier of 1.0 gives an attribute modifier of 0 and leaves fall distance unchanged.
     * With spawn null, TravelService uses the world's shared spawn.
     */
    EARTH        ("earth",    System.SOLAR,  Level.OVERWORLD,        null,                  1.0d,  1.00, true),
    /**
     * Only x and z of the spawn are used for travel; the Y comes from the heightmap. Fall example:
     * a 10-block drop counts as 10 * 0.166 = 1.66 blocks.
     */
    MOON         ("moon",     System.EARTH,  ModDimensions.MOON_LEVEL, new BlockPos(0, 0, 0), 0.166d, 0.166, true),
    /**
     * accessible false makes TravelService refuse the trip, even if a dimension were set.
     */
    MARS         ("mars",     System.SOLAR,  null,                   null,                  null,  0.38, false);

    /** Which simulation this body belongs to. */
    public enum System { SOLAR, EARTH }

    private final String id;
    private final System system;
    @Nullable private final ResourceKey<Level> dimension;
    @Nullable private final BlockPos spawn;
    /**
     * Boxed so that null can mean "no gravity change" as distinct from any number.
     */
    @Nullable private final Double gravityMultiplier;
    private final double displayGravity;
    private final boolean accessible;

    CelestialBody(String id, System system, @Nullable ResourceKey<Level> dimension,
                  @Nullable BlockPos spawn, @Nullable Double gravityMultiplier,
                  double displayGravity, boolean accessible) {
        this.id                 = id;
        this.system             = system;
        this.dimension          = dimension;
        this.spawn              = spawn;
        this.gravityMultiplier  = gravityMultiplier;
        this.displayGravity     = displayGravity;
        this.accessible         = accessible;
    }

    public String       id()                 { return id; }
    public System       system()             { return system; }
    public boolean      accessible()         { return accessible; }

    /** Dimension key, or null if the body has no dimension. */
    @Nullable
    public ResourceKey<Level> dimension()    { return dimension; }

    /** Custom arrival position, or null if none is set. */
    @Nullable
    public BlockPos spawn()                  { return spawn; }

    /** Gravity multiplier, or null if none applies. */
    @Nullable
    public Double gravityMultiplier()        { return gravityMultiplier; }

    /** The gravity value for display. */
    public double displayGravity()           { return displayGravity; }

    /** Translation key for the body's display name (e.g. "menu.stellardepths.body.moon"). */
    public String translationKey()           { return "menu.stellardepths.body." + id; }

    /** Lookup by id; null if none matches. */
    @Nullable
    public static CelestialBody byId(String id) {
        // Linear scan with a case-sensitive match. A null id matches nothing and returns null.
        for (CelestialBody body : values()) {
            if (body.id.equals(id)) return body;
        }
        return null;
    }

    /** Lookup by dimension; null if no body lives in it (e.g. Nether, End). */
    @Nullable
    public static CelestialBody byDimension(ResourceKey<Level> dim) {
        for (CelestialBody body : values()) {
            // dim must be non-null. Bodies with a null dimension never match, and if two bodies
            // shared a dimension the first declared would win.
            if (dim.equals(body.dimension)) return body;
        }
        return null;
    }
}
