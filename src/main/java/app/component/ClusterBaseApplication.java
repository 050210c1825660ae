/*
 * Holds the app-wide Hilt component and injects the application's fields from it once, before the
 * framework's onCreate work runs. The component manager calls the supplier to build the component,
 * with an application-context module wrapping this instance, and generatedComponent hands that
 * same component to other code.
 */
package app.component;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import injection.ComponentProvider;
import mu.cluster.app.ClusterApplication;

public abstract class ClusterBaseApplication extends Application implements ComponentProvider {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
    new ComponentSupplier() {
      @Override
      public Object get() {
        return DaggerClusterApplicationComponent.builder()
            .applicationContextModule(new ApplicationContextModule(ClusterBaseApplication.this))
            .build();
      }
    });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  public boolean injected = false;

  @Override
  public void onCreate() {
    if (!injected) {
      // The flag limits injection to one pass; the cast throws ClassCastException unless this
      // instance is a ClusterApplication.
      injected = true;
      ((Injector) componentManager.generatedComponent())
          .inject((ClusterApplication) this);
    }
    super.onCreate();
  }
}
