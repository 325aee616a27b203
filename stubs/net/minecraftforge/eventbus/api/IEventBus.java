// Stand-in for Forge's IEventBus, and the bus itself: listeners by event type, called in priority order.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private record Listener(EventPriority priority, Class<?> type, Consumer<Event> action) { }
    private final List<Listener> listeners = new ArrayList<>();
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
        listeners.add(new Listener(EventPriority.NORMAL, type, event -> listener.accept((T) event)));
    }
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        addListener((Class<T>) TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), listener);
    }
    public void register(Class<?> subscriber) {
        for (Method method : subscriber.getMethods()) {
            SubscribeEvent subscription = method.getAnnotation(SubscribeEvent.class);
            if (subscription == null || !Modifier.isStatic(method.getModifiers())) continue;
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
        listeners.stream().filter(listener -> listener.type.isInstance(event)).forEach(listener -> listener.action.accept(event));
        return event.isCanceled();
    }
}
