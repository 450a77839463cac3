// Stand-in for Forge's IEventBus (an interface there, a class here): register(Object) delivers
// events to the object's @SubscribeEvent methods by their parameter's type (RegistryEvent.Register<X>
// by X too); post tells whether the event was cancelled.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;

public class IEventBus {
	private final List<Object[]> listeners = new ArrayList<>();

	/**
	 * A Class target gets no static listeners here, unlike Forge.
	 */
	public void register(Object target) {
		for (Method method : target.getClass().getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1) {
				method.setAccessible(true);
				listeners.add(new Object[] {target, method});
			}
		}
	}

	public void unregister(Object target) {
		listeners.removeIf(listener -> listener[0] == target);
	}

	public boolean post(Event event) {
		for (Object[] listener : new ArrayList<>(listeners)) {
			Method method = (Method) listener[1];
			// Runs listeners after a cancel too; Forge skips those not receiving cancelled events.
			if (method.getParameterTypes()[0].isInstance(event) && genericMatches(method.getGenericParameterTypes()[0], event)) {
				try {
					method.invoke(listener[0], event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		}
		return event.isCanceled();
	}

	private static boolean genericMatches(Type parameter, Event event) {
		if (!(event instanceof RegistryEvent.Register) || !(parameter instanceof ParameterizedType))
			return true;
		Type argument = ((ParameterizedType) parameter).getActualTypeArguments()[0];
		if (argument instanceof ParameterizedType)
			argument = ((ParameterizedType) argument).getRawType();
		return argument == ((RegistryEvent.Register<?>) event).getGenericType();
	}
}
