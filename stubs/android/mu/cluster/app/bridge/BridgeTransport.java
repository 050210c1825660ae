// Stand-in for mu.cluster.app.bridge.BridgeTransport, the native (Unity plugin) side of the
// Unity bridge, which is not in the tree. The app sends in-messages with SendImsgRaw
// (mu/cluster/app/bridge/Bridge.kt) and polls out-messages with GetOmsgRaw
// (mu/cluster/app/bridge/UnityActivity.kt, every 100 ms). Both are in-memory queues here:
// PutOmsgRaw and TakeImsgRaw are the Unity side's ends, for tests.
package mu.cluster.app.bridge;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class BridgeTransport {
    private static final ConcurrentLinkedQueue<byte[]> imsgs = new ConcurrentLinkedQueue<>();
    private static final ConcurrentLinkedQueue<byte[]> omsgs = new ConcurrentLinkedQueue<>();

    private BridgeTransport() {
    }

    /** App to Unity: a serialized InMessage. */
    public static void SendImsgRaw(byte[] bytes) {
        imsgs.add(bytes.clone());
    }

    /** Unity to app: the next serialized OutMessage, or null when none is waiting. */
    public static byte[] GetOmsgRaw() {
        return omsgs.poll();
    }

    /** The Unity side posts a serialized OutMessage. */
    public static void PutOmsgRaw(byte[] bytes) {
        omsgs.add(bytes.clone());
    }

    /** The Unity side reads the next serialized InMessage, or null when none is waiting. */
    public static byte[] TakeImsgRaw() {
        return imsgs.poll();
    }
}
