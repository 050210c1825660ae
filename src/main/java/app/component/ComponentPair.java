package app.component;

/**
 * Holds an application component together with an activity-retained component; both fields are
 * final and set only here. As the activity component builder, it builds the activity component
 * from the two.
 */
public final class ComponentPair implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
  public final ApplicationComponent left;
  public final ActivityRetainedCImpl right;

  public ComponentPair(ApplicationComponent left, ActivityRetainedCImpl right) {
    this.left = left; this.right = right;
  }

  @Override
  public ComponentPair activity(android.app.Activity activity) {
    return this;
  }

  @Override
  public ActivityComponentImpl build() {
    return new ActivityComponentImpl(left, right);
  }
}
