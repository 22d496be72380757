package kg.yaros.eda.waiter.observer;

import kg.yaros.observer.otto.TaggedBus;

/**
 * Observer singleton pattern implementation
 */
public final class Observer {
	private static Observer observer = null;
	private TaggedBus bus;

	private Observer() {
		bus = new TaggedBus();
	}

	/**
	 * Creation isn't synchronized, so two threads calling this together for the first time could
	 * each build an Observer with its own bus.
	 */
	public static Observer getInstance() {
		if(observer == null)
			observer = new Observer();
		
		return observer;	 
	}

    /**
     * send message into local bus
     */
    public void send(String tag, Object o) {
		bus.post(tag, o);		
	}

    /**
     * Register receiver in local bus
     */
    public void register(Object o) {
		// Registering an object twice does nothing.
		if(!bus.contains(o))
			bus.register(o);		
	}

    /**
     * Un register receiver in local bus
     */
    public void unRegister(Object o) {
		// Unregistering an object that was never registered does nothing.
		if(bus.contains(o))
			bus.unregister(o);
	}

    /**
     * Is an object registered
     */
    public boolean isRegistered(Object o) {
        if(bus.contains(o))
            return true;

        return false;
    }
}
