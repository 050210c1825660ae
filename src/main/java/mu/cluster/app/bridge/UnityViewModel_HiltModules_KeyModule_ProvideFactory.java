package mu.cluster.app.bridge;

/**
 * The key under which UnityViewModel is registered with the view-model factory: its class name.
 */
public final class UnityViewModel_HiltModules_KeyModule_ProvideFactory {
  private UnityViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String provide() {
    // Must equal UnityViewModel's qualified class name; update it if the class moves or is
    // renamed.
    return "mu.cluster.app.bridge.UnityViewModel";
  }
}
