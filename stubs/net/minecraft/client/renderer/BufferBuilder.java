// Minecraft stand-in: keeps each vertex as x, y, z, u, v, red, green, blue, alpha.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder
{
    public final List<double[]> vertices = new ArrayList<>();
    private double[] vertex;

    /**
     * Skips Minecraft's check that throws when drawing has already begun.
     */
    public void func_181668_a(int mode, String format)
    {
        vertices.clear();
        vertex = new double[9];
    }

    public BufferBuilder func_181662_b(double x, double y, double z)
    {
        vertex[0] = x;
        vertex[1] = y;
        vertex[2] = z;
        return this;
    }

    public BufferBuilder func_187315_a(double u, double v)
    {
        vertex[3] = u;
        vertex[4] = v;
        return this;
    }

    public BufferBuilder func_181666_a(float red, float green, float blue, float alpha)
    {
        vertex[5] = red;
        vertex[6] = green;
        vertex[7] = blue;
        vertex[8] = alpha;
        return this;
    }

    public void func_181675_d()
    {
        vertices.add(vertex.clone());
    }
}
