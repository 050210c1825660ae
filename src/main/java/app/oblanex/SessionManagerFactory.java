/*
 * Provider that builds a SessionManager from nine injected providers. When get is called, seven of
 * them are resolved with get. The config and executor providers are instead wrapped by
 * Providers.lazy and passed on unresolved. Each get call builds a new SessionManager; whether its
 * parts are shared depends on each provider.
 */
package app.oblanex;

import java.util.concurrent.Executor;

import app.bridge.LazyProvider;
import app.bridge.Provider;
import app.bridge.ProviderSource;
import app.bridge.Providers;

import app.data.DataSource;

import app.cache.CacheManager;

public final class SessionManagerFactory implements Provider {
    public final Provider<AssetManager> assetProvider;
    public final Provider<ModuleConfig> configProvider;
    public final Provider<DataSource> dataProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<ModuleManager> moduleProvider;
    public final Provider<PendingIntentHolder> pendingIntentProvider;
    public final Provider<DatabaseConverters> stateProvider;
    public final Provider<SyncSource> storageProvider;
    public final Provider<CacheManager> cacheProvider;

    /**
     * The parameter order differs from the field order. Callers pass storage, config, module,
     * cache, asset, state, pending intent, executor and then data.
     */
    public SessionManagerFactory(Provider storageProvider, ProviderSource configProvider, ProviderSource moduleProvider, Provider cacheProvider, Provider assetProvider, Provider stateProvider, Provider pendingIntentProvider, Provider executorProvider, Provider dataProvider) {
        this.storageProvider = storageProvider;
        this.configProvider = configProvider;
        this.moduleProvider = moduleProvider;
        this.cacheProvider = cacheProvider;
        this.assetProvider = assetProvider;
        this.stateProvider = stateProvider;
        this.pendingIntentProvider = pendingIntentProvider;
        this.executorProvider = executorProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object get() {
        SyncSource storage = this.storageProvider.get();
        LazyProvider config = Providers.lazy(this.configProvider);
        ModuleManager moduleManager = this.moduleProvider.get();
        CacheManager cacheManager = this.cacheProvider.get();
        AssetManager assetManager = this.assetProvider.get();
        DatabaseConverters converters = this.stateProvider.get();
        PendingIntentHolder pendingIntentHolder = this.pendingIntentProvider.get();
        LazyProvider executor = Providers.lazy(this.executorProvider);
        DataSource dataSource = this.dataProvider.get();
        // The arguments follow this factory's constructor order, not the order in which the fields
        // are declared.
        SessionManager sessionManager = new SessionManager(storage, config, moduleManager, cacheManager, assetManager, converters, pendingIntentHolder, executor, dataSource);
        return sessionManager;
    }
}
