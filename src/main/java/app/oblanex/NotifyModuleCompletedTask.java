/*
 * Tells the remote service that a module in a session has finished. execute sends a Bundle with
 * the session id and module name, plus empty extras, under the service's package name. The reply
 * goes to a PublishType callback that also receives the result callback, the session id, the
 * module name and the module version.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.RemoteException;

import app.billing.TaskCallback;
import app.bridge.ServiceInterface;
import app.bridge.ServiceTask;

public final class NotifyModuleCompletedTask extends ServiceTask {
    public final TaskCallback resultCallback;
    public final int moduleVersion;
    public final String moduleName;
    public final int sessionId;
    public final TicketingItemsKt service;

    public NotifyModuleCompletedTask(TicketingItemsKt service, TaskCallback taskCallback, int sessionId, String moduleName, TaskCallback resultCallback, int moduleVersion) {
        super(taskCallback);
        this.service = service;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.resultCallback = resultCallback;
        this.moduleVersion = moduleVersion;
    }

    @Override
    public final void execute() {
        try {
            TicketingItemsKt service = this.service;
            ServiceInterface serviceInterface = service.connection.serviceInterface;
            String packageName = service.packageName;
            int sessionId = this.sessionId;
            String moduleName = this.moduleName;
            // The module version is not put in the request; only PublishType gets it, along with
            // the reply.
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            bundle.putString("module_name", moduleName);
            serviceInterface.transactBundlesCallback(packageName, bundle, TicketingItemsKt.emptyExtras(), new PublishType(this.service, this.resultCallback, this.sessionId, this.moduleName, this.moduleVersion));
        } catch (RemoteException e) {
            // A binder failure is logged, and the result callback fails with the wrapped
            // exception.
            TicketingItemsKt.logger.debug("notifyModuleCompleted");
            this.resultCallback.fail(new RuntimeException(e));
        }
    }
}
