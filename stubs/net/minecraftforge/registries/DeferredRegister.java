// Stand-in for Forge's DeferredRegister, and its RegisterEvent.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record DeferredRegister<T>(ResourceKey<? extends Registry<T>> key, String modId, Map<RegistryObject<T>, Supplier<? extends T>> entries) {
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modId) { return new DeferredRegister<>(key, modId, new LinkedHashMap<>()); }
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modId, name));
        entries.put((RegistryObject<T>) object, supplier);
        return object;
    }
    public void register(net.minecraftforge.eventbus.api.IEventBus bus) {
        // Registers every entry on each RegisterEvent, whereas Forge's handler acts only when the
        // event's registry key matches.
        bus.addListener(RegisterEvent.class, event -> entries.forEach((object, supplier) -> object.value = Registry.of(key).register(object.id, supplier.get())));
    }
    public static class RegisterEvent implements net.minecraftforge.eventbus.api.Event { }
}
