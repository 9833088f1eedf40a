// Forge stand-in.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.texture.TextureMap;

public class TextureStitchEvent
{
    /**
     * Not a TextureStitchEvent subclass, unlike Forge.
     */
    public static class Post
    {
        private final TextureMap map;

        public Post(TextureMap map)
        {
            this.map = map;
        }

        public TextureMap getMap()
        {
            return map;
        }
    }
}
