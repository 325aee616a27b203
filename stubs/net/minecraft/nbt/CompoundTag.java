// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    public Map<String, Object> values = new TreeMap<>();
    /**
     * Only Integer values count here, while Minecraft reads any numeric tag.
     */
    public int m_128451_(String key) { return values.get(key) instanceof Integer value ? value : 0; }
    public void m_128405_(String key, int value) { values.put(key, value); }
    public boolean m_128441_(String key) { return values.containsKey(key); }
    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
    public void m_128473_(String key) { values.remove(key); }
    public void m_128365_(String key, Object value) { values.put(key, value); }
    public String toString() { return values.toString(); }
}
