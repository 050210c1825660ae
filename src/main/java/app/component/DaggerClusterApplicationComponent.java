/*
 * Builds the application component from one required ApplicationContextModule. build() checks that
 * it was set, creates ConfigModule and DataModule itself, and gives AppModule the context taken
 * from the context module.
 */
package app.component;

import callbacks.ConfigModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import di.AppModule;
import modules.DataModule;

/**
 * Builds the application component from the application's context module; the other two modules
 * have no state and are created here.
 */
public final class DaggerClusterApplicationComponent {
  /**
   * The class is never instantiated; builder() is the only way in.
   */
  private DaggerClusterApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module is rejected here, when it is set, rather than later in build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws if applicationContextModule was never set, so AppModule always gets a context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each build() call creates new modules and a new component.
      return new ApplicationComponent(new ConfigModule(), new DataModule(),
          new AppModule(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
    }
  }
}
