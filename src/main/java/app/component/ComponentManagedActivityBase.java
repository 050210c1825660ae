package app.component;

import dagger.hilt.android.ActivityRetainedLifecycle;

/**
 * Contract of the activity-retained component: the lifecycle it keeps across configuration
 * changes and the builder of activity components bound to it.
 */
public abstract class ComponentManagedActivityBase extends BaseHiltActivity {
  public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

  /**
   * Activity components made through this builder are bound to the retained lifecycle above.
   */
  public abstract ComponentPair activityComponentBuilder();
}
