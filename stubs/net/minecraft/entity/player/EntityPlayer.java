// Minecraft stand-in.
package net.minecraft.entity.player;

import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityPlayer
{
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70142_S, field_70137_T, field_70136_U;
    public int field_70176_ah, field_70164_aj;
    public float field_70177_z;
    public int field_70173_aa;
    public boolean creative, spectator;
    public float health = 20;

    /**
     * Unlike Minecraft, also sets last-tick position and chunk coordinates.
     */
    public void setPosition(double x, double y, double z)
    {
        field_70142_S = field_70165_t = x;
        field_70137_T = field_70163_u = y;
        field_70136_U = field_70161_v = z;
        BlockPos pos = func_180425_c();
        field_70176_ah = pos.x >> 4;
        field_70164_aj = pos.z >> 4;
    }

    public BlockPos func_180425_c()
    {
        return new BlockPos(field_70165_t, field_70163_u, field_70161_v);
    }

    public boolean func_184812_l_()
    {
        return creative;
    }

    public boolean func_175149_v()
    {
        return spectator;
    }

    /**
     * Always subtracts and returns true; Minecraft's can refuse damage.
     */
    public boolean func_70097_a(DamageSource source, float amount)
    {
        health -= amount;
        return true;
    }
}
