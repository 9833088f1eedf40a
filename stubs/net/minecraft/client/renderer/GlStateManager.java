// Minecraft stand-in: draws nothing.
package net.minecraft.client.renderer;

public class GlStateManager
{
    public enum SourceFactor
    {
        SRC_ALPHA
    }

    public enum DestFactor
    {
        ONE_MINUS_SRC_ALPHA
    }

    public static void func_187401_a(SourceFactor source, DestFactor dest)
    {
    }

    public static void func_179131_c(float red, float green, float blue, float alpha)
    {
    }

    public static void func_179094_E()
    {
    }

    public static void func_179121_F()
    {
    }

    public static void func_179109_b(float x, float y, float z)
    {
    }

    public static void func_179152_a(float x, float y, float z)
    {
    }

    public static void func_179114_b(float angle, float x, float y, float z)
    {
    }

    public static void func_179090_x()
    {
    }

    public static void func_179098_w()
    {
    }

    public static void func_179147_l()
    {
    }

    public static void func_187441_d(float width)
    {
    }
}
