// Forge stand-in: keeps the rectangles drawn.
package net.minecraftforge.fml.client.config;

import java.util.ArrayList;
import java.util.List;

public class GuiUtils
{
    public static final List<String> drawn = new ArrayList<>();

    public static void drawTexturedModalRect(int x, int y, int u, int v, int width, int height, float zLevel)
    {
        drawn.add(String.format("%dx%d at %d,%d from %d,%d", width, height, x, y, u, v));
    }
}
