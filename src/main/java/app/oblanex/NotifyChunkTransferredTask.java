/*
 * Tells the remote service that one chunk of a module slice has been transferred. execute packs
 * the session id, module name, slice id and chunk number into a Bundle. It sends that Bundle with
 * empty extras under the service's package name, and leaves the reply to a
 * ChunkTransferredCallback that holds the result callback.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.RemoteException;

import app.billing.TaskCallback;
import app.bridge.ServiceInterface;
import app.bridge.ServiceTask;

public final class NotifyChunkTransferredTask extends ServiceTask {
    public final int chunkNumber;
    public final TaskCallback resultCallback;
    public final String moduleName;
    public final String sliceId;
    public final int sessionId;
    public final TicketingItemsKt service;

    public NotifyChunkTransferredTask(TicketingItemsKt service, TaskCallback taskCallback, int sessionId, String moduleName, String sliceId, int chunkNumber, TaskCallback resultCallback) {
        super(taskCallback);
        this.service = service;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void execute() {
        TicketingItemsKt service;
        try {
            service = this.service;
            ServiceInterface serviceInterface = service.connection.serviceInterface;
            String packageName = service.packageName;
            int sessionId = this.sessionId;
            String moduleName = this.moduleName;
            String sliceId = this.sliceId;
            int chunkNumber = this.chunkNumber;
            // A new Bundle is built on each call. For session 3 and chunk 0 it holds session_id=3
            // and chunk_number=0 as ints, next to the two strings.
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            bundle.putString("module_name", moduleName);
            bundle.putString("slice_id", sliceId);
            bundle.putInt("chunk_number", chunkNumber);
            serviceInterface.transactBundles(packageName, bundle, TicketingItemsKt.emptyExtras(), new ChunkTransferredCallback<>(service, this.resultCallback));
        } catch (RemoteException e) {
            // Only RemoteException is caught: it is logged and turned into a failure of the result
            // callback instead of being rethrown.
            TicketingItemsKt.logger.debug("notifyChunkTransferred");
            this.resultCallback.fail(new RuntimeException(e));
        }
    }
}
