package component;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Implemented by activities that hand out their generated component; the application implements
 * it too (through ComponentProvider), which the activity bases check before using the component.
 */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
}
