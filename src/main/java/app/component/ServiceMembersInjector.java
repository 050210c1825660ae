package app.component;

import mu.cluster.app.service.notification.ClusterMessagingService;
import mu.cluster.app.service.realtimesync.RealTimeSyncService;

/**
 * Fills the fields of each service instance. Every call overwrites them with what the providers
 * return at that moment.
 */
public final class ServiceMembersInjector extends BaseService {
  public final ApplicationComponent appComponent;

  public ServiceMembersInjector(ApplicationComponent component) {
    this.appComponent = component;
  }

  @Override
  public final void injectClusterMessagingService(ClusterMessagingService instance) {
    instance.panamaTracker = appComponent.remoteStore.get();
    instance.clusterCrashlytics = appComponent.crashReporter.get();
    instance.dataRepository = appComponent.syncRepository.get();
  }

  @Override
  public final void injectRealTimeSyncService(RealTimeSyncService instance) {
    instance.accountRepository = appComponent.accountRepository.get();
    instance.messageRepository = appComponent.worldRepository.get();
    instance.notificationInboxUnreadRepository = appComponent.mediaRepository.get();
    instance.apiClientWrapper = appComponent.sessionRepository.get();
    // This field comes from a static factory that is called on each injection rather than from a
    // provider.
    instance.localPushSender = ApplicationComponent.createLocalPushHandler(appComponent);
    instance.clusterCrashlytics = appComponent.crashReporter.get();
  }
}
