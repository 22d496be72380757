/*
 * A tag-keyed event bus. register scans an object's public @Subscribe methods and makes one
 * EventHandler per method, indexed both by tag and by target. post copies the tag's handler list
 * under the lock and then invokes each matching handler outside it. unregister removes the
 * handlers and marks them invalid, so a post that already took its copy skips them. All map access
 * happens while holding this object's monitor.
 */
package kg.yaros.observer.otto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Event bus keyed by tag. An event posted under a tag goes, on the posting thread, to every
 * public @Subscribe method with that tag whose parameter type accepts the event.
 */
public class TaggedBus {

    /**
     * Lists keep registration order, which is also delivery order. A list left empty by unregister
     * stays in the map.
     */
    private final Map<String, List<EventHandler>> handlersByTag = new HashMap<String, List<EventHandler>>();
    /**
     * Targets are compared by identity, so two distinct objects that are equal() can both
     * register.
     */
    private final Map<Object, List<EventHandler>> handlersByTarget = new IdentityHashMap<Object, List<EventHandler>>();

    /**
     * Only methods declared in the object's own class are scanned. Registering twice throws.
     */
    public synchronized void register(Object object) {
        if (handlersByTarget.containsKey(object)) {
            throw new IllegalArgumentException("Object already registered: " + object);
        }
        List<EventHandler> handlers = new ArrayList<EventHandler>();
        for (Method method : object.getClass().getDeclaredMethods()) {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            // A non-public @Subscribe method is skipped without an error.
            if (subscribe == null || !Modifier.isPublic(method.getModifiers())) {
                continue;
            }
            Class<?>[] parameterTypes = method.getParameterTypes();
            if (parameterTypes.length != 1) {
                throw new IllegalArgumentException("Method " + method + " has @Subscribe but needs exactly one parameter");
            }
            // Needed when the declaring class itself is not public, because invoke also checks
            // access to the class.
            method.setAccessible(true);
            // A primitive parameter type never matches, since isInstance on a primitive class is
            // always false.
            EventHandler handler = new EventHandler(subscribe.value(), object, method, parameterTypes[0]);
            handlers.add(handler);

            List<EventHandler> tagHandlers = handlersByTag.get(subscribe.value());
            if (tagHandlers == null) {
                tagHandlers = new ArrayList<EventHandler>();
                handlersByTag.put(subscribe.value(), tagHandlers);
            }
            tagHandlers.add(handler);
        }
        handlersByTarget.put(object, handlers);
    }

    /**
     * Handlers of the object stop receiving at once, also within a post already running.
     * Unregistering an unknown object throws.
     */
    public synchronized void unregister(Object object) {
        List<EventHandler> handlers = handlersByTarget.remove(object);
        if (handlers == null) {
            throw new IllegalArgumentException("Object was not registered: " + object);
        }
        for (EventHandler handler : handlers) {
            handler.valid = false;
            // EventHandler does not override equals, so this removes this exact handler only.
            handlersByTag.get(handler.tag).remove(handler);
        }
    }

    public synchronized boolean contains(Object object) {
        return handlersByTarget.containsKey(object);
    }

    /**
     * Delivery runs outside the lock, so other threads are not blocked while handlers run. Because
     * the loop walks a copy, a handler may register or unregister during a post without breaking
     * it. Handlers registered during a post do not receive that event.
     */
    public void post(String tag, Object event) {
        List<EventHandler> snapshot;
        synchronized (this) {
            List<EventHandler> tagHandlers = handlersByTag.get(tag);
            if (tagHandlers == null) {
                return;
            }
            snapshot = new ArrayList<EventHandler>(tagHandlers);
        }
        for (EventHandler handler : snapshot) {
            // A null event reaches no handler, because isInstance(null) is false. A handler taking
            // Object receives every event on its tag, while one taking String skips an Integer.
            if (handler.valid && handler.eventType.isInstance(event)) {
                handler.handle(event);
            }
        }
    }

    private static class EventHandler {
        private final String tag;
        private final Object target;
        private final Method method;
        private final Class<?> eventType;
        /**
         * volatile lets the post loop on one thread see the flag cleared by unregister on another.
         */
        private volatile boolean valid = true;

        EventHandler(String tag, Object target, Method method, Class<?> eventType) {
            this.tag = tag;
            this.target = target;
            this.method = method;
            this.eventType = eventType;
        }

        /**
         * Runtime exceptions and errors thrown by a subscriber are rethrown unchanged, and checked
         * ones are wrapped in RuntimeException. Either way the rest of that post's handlers are
         * not called.
         */
        void handle(Object event) {
            try {
                method.invoke(target, event);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
        }
    }
}
