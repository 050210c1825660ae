/*
 * Fills the dependency fields of two service classes from the application component's providers,
 * one method per service; each call reads every provider again, so a second call on the same
 * instance reassigns all fields.
 */
package app.component;

import mu.cluster.app.service.notification.ClusterMessagingService;
import mu.cluster.app.service.realtimesync.RealTimeSyncService;

public final class ServiceMembersInjector extends BaseService {
  public final ApplicationComponent appComponent;

  public ServiceMembersInjector(ApplicationComponent component) {
    this.appComponent = component;
  }

  @Override
  public final void injectClusterMessagingService(ClusterMessagingService instance) {
    instance.panamaTracker = appComponent.panamaTrackerProvider.get();
    instance.clusterCrashlytics = appComponent.crashReporter.get();
    instance.dataRepository = appComponent.pictureInPictureStateRepositoryProvider.get();
  }

  @Override
  public final void injectRealTimeSyncService(RealTimeSyncService instance) {
    instance.accountRepository = appComponent.accountRepositoryProvider.get();
    instance.messageRepository = appComponent.messageRepositoryProvider.get();
    instance.notificationInboxUnreadRepository = appComponent.notificationInboxUnreadRepositoryProvider.get();
    instance.apiClientWrapper = appComponent.apiClientWrapperProvider.get();
    // The local push sender is the one dependency not read from a provider field; it comes from
    // the static createLocalPushHandler with this component passed in.
    instance.localPushSender = ApplicationComponent.createLocalPushHandler(appComponent);
    instance.clusterCrashlytics = appComponent.crashReporter.get();
  }
}
