/*
 * Wires the asset pack object graph by hand: each provider is built from providers created before
 * it, and the three public fields are the graph's outputs. The construction order matters because
 * a provider can only take providers that already exist. Two DelegatingProvider placeholders stand
 * in for providers that are built later and assigned once, which closes the dependency cycle. The
 * LocalTestingConfig passed in is kept and also fed to ContextModule, the root that the
 * context-needing providers share.
 */
package app.oblanex;

import bridge.DelegatingProvider;
import bridge.Provider;
import bridge.Providers;
import executors.ExecutorProvider;
import extractors.ExtractorProvider;
import managers.ManagerFactory;
import status.StatusProvider;

public final class AssetPackComponent {

  public final LocalTestingConfig context;
  /**
   * Outputs of the graph; everything else built in the constructor is local and reachable only
   * through these providers.
   */
  public final Provider<AssetPackManager> managerProvider;
  public final Provider<PriraTecActivityArgs> serviceProvider;
  public final Provider<ServiceSession> runnerProvider;

  public AssetPackComponent(LocalTestingConfig context) {
    this.context = context;
    ContextModule contextModule = new ContextModule(context);
    Provider sessionStoreProvider =
        Providers.wrap(new ValueProvider(contextModule));
    // Passing null selects the AssetPackServiceProvider overload that builds a SyncSource from the
    // context and session store. Many later providers share this syncSourceProvider.
    Provider syncSourceProvider =
        Providers.wrap(new AssetPackServiceProvider(contextModule, sessionStoreProvider, null));
    Provider pathProvider = Providers.wrap(PathProvider.instance);
    // Passing the int 0 selects a different overload that builds a TicketingItemsKt, so the
    // literal's type decides which object comes out.
    Provider ticketingProvider =
        Providers.wrap(new AssetPackServiceProvider(contextModule, pathProvider, 0));
    Provider statusProvider =
        Providers.wrap(new StatusProvider(contextModule));
    // Placeholder for managerProvider, which cannot exist yet because it depends, through
    // serviceDelegate and sessionProvider, on providers that themselves take this placeholder. Its
    // target is assigned after managerProvider is built.
    DelegatingProvider managerDelegate = new DelegatingProvider<>();
    Provider itemClickProvider =
        Providers.wrap(PriraTecAppBarContent.onItemClick);
    Provider sessionProvider =
        Providers.wrap(new BridgeProvider(syncSourceProvider, managerDelegate, pathProvider, itemClickProvider));
    // Second placeholder, later filled with sessionManagerProvider. notifyProvider and
    // managerFactoryProvider take it before that provider exists.
    DelegatingProvider serviceDelegate = new DelegatingProvider<>();
    Provider notifyProvider =
        Providers.wrap(new BridgeProvider(syncSourceProvider, managerDelegate, serviceDelegate, pathProvider));
    Provider cacheProvider =
        Providers.wrap(new ValueProvider(syncSourceProvider, 0));
    Provider configProvider =
        Providers.wrap(new ValueProvider(syncSourceProvider));
    Provider executorProvider =
        Providers.wrap(ExecutorProvider.instance);
    Provider assetProvider =
        Providers.wrap(new TaskProvider(syncSourceProvider, managerDelegate, sessionProvider, itemClickProvider, pathProvider, executorProvider));
    Provider journalProvider =
        Providers.wrap(new AssetPackServiceProvider(syncSourceProvider, managerDelegate));
    Provider delegateProvider =
        Providers.wrap(new ValueProvider(managerDelegate));
    Provider stateProvider =
        Providers.wrap(new BridgeProvider(sessionProvider, syncSourceProvider, delegateProvider, executorProvider));
    Provider dataProvider =
        Providers.wrap(new ManagerProvider(sessionProvider, managerDelegate, notifyProvider, cacheProvider, configProvider, assetProvider, journalProvider, stateProvider));
    Provider responseProvider =
        Providers.wrap(ResponseMapper.instance);
    Provider pendingIntentProvider =
        Providers.wrap(PendingIntentProvider.instance);
    Provider sessionManagerProvider =
        Providers.wrap(new ManagerProvider(contextModule, sessionProvider, dataProvider, managerDelegate, pathProvider, responseProvider, itemClickProvider, pendingIntentProvider));
    // Each placeholder may be assigned only once. A delegate that is already set means the graph
    // was wired twice, so construction stops with IllegalStateException.
    if (serviceDelegate.delegate != null) throw new IllegalStateException();
    serviceDelegate.delegate = sessionManagerProvider;
    Provider managerFactoryProvider =
        Providers.wrap(new TaskProvider(statusProvider, serviceDelegate, pathProvider, contextModule, sessionStoreProvider, itemClickProvider));
    Provider managerProvider =
        Providers.wrap(new ManagerFactory(contextModule, ticketingProvider, managerFactoryProvider));
    if (managerDelegate.delegate != null) throw new IllegalStateException();
    // Closes the cycle, so the providers built earlier with managerDelegate now have a target for
    // it.
    managerDelegate.delegate = managerProvider;
    Provider extractorProvider = Providers.wrap(new ExtractorProvider(contextModule));
    this.managerProvider =
        Providers.wrap(new ManagerProviderImpl(syncSourceProvider, managerDelegate, serviceDelegate, extractorProvider, sessionProvider, pathProvider, responseProvider, itemClickProvider, executorProvider));
    // serviceProvider resolves through the public managerProvider, so its value comes from the
    // same graph output.
    serviceProvider =
        Providers.wrap(new AssetPackServiceProvider(this.managerProvider, contextModule));
    runnerProvider =
        Providers.wrap(new AssetPackServiceProvider(contextModule, syncSourceProvider));
  }
}
