// Stand-in for Forge's IEventBus, and the bus itself.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
    private record Listener(EventPriority priority, Class<?> type, Consumer action) { }
    private List<Listener> listeners = new ArrayList<>();
    public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) { listeners.add(new Listener(EventPriority.NORMAL, type, listener)); }
    public <T extends Event> void addListener(Consumer<T> listener) {
        addListener((Class<T>) net.jodah.typetools.TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), listener);
    }
    public void register(Class<?> subscriber) {
        for (Method method : subscriber.getMethods()) {
            SubscribeEvent subscription = method.getAnnotation(SubscribeEvent.class);
            if (subscription == null) continue;
            listeners.add(new Listener(subscription.priority(), method.getParameterTypes()[0], event -> {
                try {
                    method.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }));
        }
    }
    public boolean post(Event event) {
        listeners.sort(Comparator.comparing(Listener::priority));
        // Every matching listener still runs after one cancels the event, unlike Forge, which
        // skips later listeners that don't ask to receive canceled events.
        listeners.stream().filter(listener -> listener.type.isInstance(event)).forEach(listener -> listener.action.accept(event));
        return event.isCanceled();
    }
}
