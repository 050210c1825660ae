package app.oblanex;

import android.os.RemoteException;
import app.bridge.ServiceTask;
import billing.TaskCallback;

/** Sends a keep-alive request to the service. */
public final class KeepAliveTask extends ServiceTask {
  public final TicketingItemsKt service;
  public final TaskCallback callback;

  public KeepAliveTask(TicketingItemsKt service, TaskCallback taskCallback, TaskCallback callback) {
    super(taskCallback);
    this.service = service;
    this.callback = callback;
  }

  @Override
  public final void execute() {
    TicketingItemsKt service = this.service;
    try {
      // Unlike the other tasks, this goes through the secondary connection and sends no bundle.
      service.secondary.service.transactCallbackOnly(
          service.packageName, TicketingItemsKt.extras(), new KeepAliveCallback(service, callback));
    } catch (RemoteException e) {
      // A remote failure is logged and completes callback with an exception.
      TicketingItemsKt.logger.logFailure("keepAlive");
      callback.setException(new RuntimeException(e));
    }
  }
}
