// Minecraft stand-in: keeps the strings drawn; a character is 6 pixels wide.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer
{
    public final List<String> drawn = new ArrayList<>();

    public int func_175065_a(String text, float x, float y, int color, boolean shadow)
    {
        drawn.add(String.format("%s at %.0f,%.0f #%06x", text, x, y, color));
        return (int)x + func_78256_a(text);
    }

    public int func_78256_a(String text)
    {
        return text.length() * 6;
    }
}
