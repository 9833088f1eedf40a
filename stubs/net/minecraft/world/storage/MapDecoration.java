// Minecraft stand-in.
package net.minecraft.world.storage;

public class MapDecoration
{
    public enum Type
    {
        PLAYER
    }

    private final Type type;
    private final byte y, rotation;

    /**
     * Drops x; Minecraft keeps it.
     */
    public MapDecoration(Type type, byte x, byte y, byte rotation)
    {
        this.type = type;
        this.y = y;
        this.rotation = rotation;
    }

    public byte func_176110_a()
    {
        return (byte)type.ordinal();
    }

    public byte func_176113_c()
    {
        return y;
    }

    public byte func_176111_d()
    {
        return rotation;
    }
}
