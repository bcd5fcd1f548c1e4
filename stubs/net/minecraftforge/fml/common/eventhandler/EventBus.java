// Stand-in: see README.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.*;
import java.util.*;

public class EventBus {
	private final List<Handler> handlers = new ArrayList<>();
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
			SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
			if (s != null && Modifier.isStatic(m.getModifiers()) == isClass) {
				handlers.add(new Handler(isClass ? null : target, m, s.priority()));
			}
		}
		handlers.sort(Comparator.comparing(h -> h.priority));
	}
	public boolean post(Event event) {
		for (Handler h : new ArrayList<>(handlers)) {
			// Stops at the first cancel; Forge goes on to handlers marked receiveCanceled.
			if (event.isCanceled()) break;
			if (h.takes(event)) {
				try {
					h.method.invoke(h.target, event);
				} catch (InvocationTargetException e) {
					// Wraps each handler exception; Forge rethrows unchecked ones as they are.
					throw new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return event.isCanceled();
	}
	private static final class Handler {
		final Object target;
		final Method method;
		final EventPriority priority;
		Handler(Object target, Method method, EventPriority priority) {
			this.target = target;
			this.method = method;
			this.priority = priority;
		}
		boolean takes(Event event) {
			if (!method.getParameterTypes()[0].isInstance(event)) return false;
			Type p = method.getGenericParameterTypes()[0];
			return !(event instanceof GenericEvent) || !(p instanceof ParameterizedType)
					|| ((ParameterizedType) p).getActualTypeArguments()[0] == ((GenericEvent<?>) event).getGenericType();
		}
	}
}
