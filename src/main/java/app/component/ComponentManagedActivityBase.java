package app.component;

import dagger.hilt.android.ActivityRetainedLifecycle;

/**
 * Contract of the activity-retained component: the lifecycle it keeps across configuration
 * changes and the builder of activity components bound to it.
 */
public abstract class ComponentManagedActivityBase {
  public abstract ActivityRetainedLifecycle getRetainedComponent();

  public abstract ComponentPair newActivityComponentBuilder();
}
