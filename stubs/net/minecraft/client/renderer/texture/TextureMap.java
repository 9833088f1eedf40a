// Minecraft stand-in.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class TextureMap
{
    public final List<ResourceLocation> sprites = new ArrayList<>();

    public void func_174942_a(ResourceLocation sprite)
    {
        sprites.add(sprite);
    }
}
