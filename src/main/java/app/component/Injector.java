/*
 * Declares one callback that takes the ClusterApplication instance for injection.
 */
package app.component;

import mu.cluster.app.ClusterApplication;

public interface Injector {
  void inject(ClusterApplication client);
}
