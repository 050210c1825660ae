/*
 * Builds a request bundle that identifies one chunk by session, module, slice and chunk number,
 * and sends it over the primary service connection. The result is delivered through a
 * ChunkFileCallback that wraps callback, and a remote failure completes callback with an
 * exception.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.RemoteException;
import app.bridge.ServiceTask;
import billing.TaskCallback;

/** Gets a chunk's file descriptor from the service. */
public final class GetChunkFileDescriptorTask extends ServiceTask {
  public final TicketingItemsKt service;
  public final String sliceId;
  public final TaskCallback callback;
  public final int chunkNumber;
  public final String moduleName;
  public final int sessionId;

  /**
   * The parameter order differs from the field order. taskCallback goes to the base task, while
   * callback receives this request's result.
   */
  public GetChunkFileDescriptorTask(
      TicketingItemsKt service,
      TaskCallback taskCallback,
      int sessionId,
      String moduleName,
      String sliceId,
      int chunkNumber,
      TaskCallback callback) {
    super(taskCallback);
    this.service = service;
    this.sessionId = sessionId;
    this.moduleName = moduleName;
    this.sliceId = sliceId;
    this.chunkNumber = chunkNumber;
    this.callback = callback;
  }

  @Override
  public final void execute() {
    TaskCallback callback = this.callback;
    int chunk = chunkNumber;
    String slice = sliceId;
    String moduleSlice = moduleName;
    int sessid = sessionId;
    TicketingItemsKt service = this.service;
    try {
      Bundle bundle = new Bundle();
      bundle.putInt("session_id", sessid);
      bundle.putString("module_name", moduleSlice);
      bundle.putString("slice_id", slice);
      bundle.putInt("chunk_number", chunk);
      // The descriptor comes back through ChunkFileCallback, which is given the service and
      // callback to complete.
      service.primary.service.transactBundlesEx(
          service.packageName, bundle, TicketingItemsKt.extras(), new ChunkFileCallback(service, callback));
    } catch (RemoteException e) {
      // Logs all four identifying values so the failed chunk request can be matched.
      TicketingItemsKt.logger.logError("getChunkFileDescriptor(%s, %s, %d, session=%d)", moduleSlice, slice, chunk, sessid);
      // A remote failure also fails the callback, so waiters do not hang.
      callback.setException(new RuntimeException(e));
    }
  }
}
