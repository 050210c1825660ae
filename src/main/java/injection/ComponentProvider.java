package injection;

import component.ComponentHolder;

/**
 * Implemented by the application: generatedComponent() returns the application component that
 * the activity component managers build on. It extends the holder types the activity bases test
 * the application for.
 */
public interface ComponentProvider extends ComponentHolder, GeneratedComponentHolder {
}
