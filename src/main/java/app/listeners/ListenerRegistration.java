/*
 * Handle for one listener: dispose removes it from the shared ObserverRegistry list, working under
 * the registry's lock.
 */
package app.listeners;

import collections.ListUtils;

import core.Unit;

import functions.Function2;

public final class ListenerRegistration implements ComponentBase {
    public final Function2 listener;

    public ListenerRegistration(Function2 function2) {
        this.listener = function2;
    }

    @Override
    public final void dispose() {
        Function2 listener = this.listener;
        synchronized (ObserverRegistry.lock) {
            // The field is reassigned to the result of ListUtils.minus instead of being edited in
            // place, inside the same lock as the registry.
            ObserverRegistry.observers = ListUtils.minus((Iterable) ObserverRegistry.observers, listener);
            Unit unit = Unit.INSTANCE;
        }
    }
}
