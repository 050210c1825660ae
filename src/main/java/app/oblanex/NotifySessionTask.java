package app.oblanex;

import android.os.Bundle;
import android.os.RemoteException;
import app.bridge.ServiceTask;
import billing.TaskCallback;

/**
 * Notifies the service that an asset pack session has failed.
 */
public final class NotifySessionTask extends ServiceTask {
  public final TicketingItemsKt service;
  public final int sessionId;
  public final TaskCallback callback;

  public NotifySessionTask(
      TicketingItemsKt service, TaskCallback taskCallback, int sessionId, TaskCallback callback) {
    super(taskCallback);
    this.service = service;
    this.sessionId = sessionId;
    this.callback = callback;
  }

  @Override
  public final void execute() {
    TicketingItemsKt service = this.service;
    try {
      Bundle bundle = new Bundle();
      bundle.putInt("session_id", sessionId);
      // The request carries only the session id; the result arrives through SessionCallback.
      service.primary.service.transactBundlesSecondary(
          service.packageName, bundle, TicketingItemsKt.extras(), new SessionCallback<>(service, callback));
    } catch (RemoteException e) {
      // The failure is logged and completes callback with an exception, so waiters do not hang.
      TicketingItemsKt.logger.logFailure("notifySessionFailed");
      callback.setException(new RuntimeException(e));
    }
  }
}
