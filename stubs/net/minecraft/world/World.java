// Minecraft stand-in.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;

public class World
{
    public boolean field_72995_K;
    public long totalTime;
    private final Map<String, Chunk> chunks = new HashMap<>();

    public Chunk func_72964_e(int x, int z)
    {
        return chunks.computeIfAbsent(x + "," + z, key -> new Chunk(x, z));
    }

    public Chunk func_175726_f(BlockPos pos)
    {
        return func_72964_e(pos.x >> 4, pos.z >> 4);
    }

    public long func_82737_E()
    {
        return totalTime;
    }
}
