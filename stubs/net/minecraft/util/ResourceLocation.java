// Minecraft stand-in.
package net.minecraft.util;

public class ResourceLocation
{
    private final String name;

    public ResourceLocation(String path)
    {
        // Unlike Minecraft, never splits colons.
        this("minecraft", path);
    }

    public ResourceLocation(String domain, String path)
    {
        name = domain + ":" + path;
    }

    @Override
    public String toString()
    {
        return name;
    }
}
