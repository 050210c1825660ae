/*
 * Read-only accessors shared by the message and its builder: a maintenance flag plus an indexed
 * list of coin items.
 */
package mu.cluster.app.bridge.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ImsgCoinItemResponseOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    boolean getInMaintenance();

    /**
     * Index must lie between zero and getItemsCount() minus one.
     */
    CoinItem getItems(int i);

    int getItemsCount();

    List<CoinItem> getItemsList();

    @Override
    boolean isInitialized();
}
