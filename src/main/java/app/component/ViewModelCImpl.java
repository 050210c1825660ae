package app.component;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Keeps the two graphs passed in; as the view model component builder, it builds a view model
 * component on them with the saved-state handle given for the view model.
 */
public final class ViewModelCImpl implements ViewModelComponentBuilder {
  public final ApplicationComponent appComponent;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  public ViewModelCImpl(ApplicationComponent appComponent,
      ActivityRetainedCImpl activityRetained) {
    this.appComponent = appComponent;
    this.activityRetainedCImpl = activityRetained;
  }

  public SavedStateHandle savedStateHandle;

  @Override
  public ViewModelCImpl savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public ViewModelCImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
    return this;
  }

  @Override
  public ViewModelMapFactory build() {
    return new ViewModelMapFactory(appComponent, activityRetainedCImpl, savedStateHandle);
  }
}
