// Minecraft stand-in.
package net.minecraft.nbt;

public class NBTTagInt extends NBTBase
{
    private final int data;

    public NBTTagInt(int data)
    {
        this.data = data;
    }

    public int func_150287_d()
    {
        return data;
    }
}
