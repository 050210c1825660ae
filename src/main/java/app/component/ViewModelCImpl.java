package app.component;

import viewmodel.ViewModelGraph;

/**
 * Keeps only the two graphs passed in and declares nothing else.
 */
public final class ViewModelCImpl implements ViewModelGraph {
  public final ApplicationComponent appComponent;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  public ViewModelCImpl(ApplicationComponent appComponent,
      ActivityRetainedCImpl activityRetained) {
    this.appComponent = appComponent;
    this.activityRetainedCImpl = activityRetained;
  }
}
