package app.component;

/**
 * Holds an application component together with an activity-retained component; both fields are
 * final and set only here.
 */
public final class ComponentPair {
  public final ApplicationComponent left;
  public final ActivityRetainedCImpl right;

  public ComponentPair(ApplicationComponent left, ActivityRetainedCImpl right) {
    this.left = left; this.right = right;
  }
}
