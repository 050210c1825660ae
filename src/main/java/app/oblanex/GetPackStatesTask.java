/*
 * Asks the remote service for the states of a list of packs. execute sends the service's package
 * name, the pack names as an ArrayList and the extras as a Bundle. The reply goes to a
 * PublishState built from the service, the result callback, the service's state holder and the
 * listener.
 */
package app.oblanex;

import android.os.RemoteException;

import app.billing.TaskCallback;
import app.bridge.ServiceTask;
import app.common.Placement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GetPackStatesTask extends ServiceTask {
    public final StateListener listener;
    public final Map extras;
    public final List packNames;
    public final TaskCallback resultCallback;
    public final TicketingItemsKt service;

    public GetPackStatesTask(TicketingItemsKt service, TaskCallback taskCallback, List list, HashMap map, TaskCallback resultCallback, Placement placement) {
        super(taskCallback);
        this.service = service;
        this.packNames = list;
        this.extras = map;
        this.resultCallback = resultCallback;
        // The Placement argument is stored as the listener that PublishState receives.
        this.listener = placement;
    }

    @Override
    public final void execute() {
        TaskCallback resultCallback = this.resultCallback;
        TicketingItemsKt service = this.service;
        List<String> list = this.packNames;
        ArrayList arrayList = TicketingItemsKt.toArrayList((List) list);
        try {
            // On success this method does not complete the result callback itself; that is left to
            // PublishState.
            service.connection.serviceInterface.transactListCallback(service.packageName, arrayList, TicketingItemsKt.toBundle(this.extras), new PublishState(service, resultCallback, service.stateHolder, this.listener));
        } catch (RemoteException e) {
            // On a binder failure the pack names are logged, and the result callback fails with
            // the wrapped exception.
            TicketingItemsKt.logger.debug("getPackStates(%s)", list);
            resultCallback.fail(new RuntimeException(e));
        }
    }
}
