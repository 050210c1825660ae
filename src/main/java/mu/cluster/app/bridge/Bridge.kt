/*
 * Serializes an InMessage to bytes and passes them to BridgeTransport.SendImsgRaw, with no Bridge
 * instance needed.
 */
package mu.cluster.app.bridge

import mu.cluster.app.bridge.proto.InMessage

class Bridge {

    companion object {

        fun sendImsg(imsg: InMessage) {
            BridgeTransport.SendImsgRaw(imsg.toByteArray())
        }
    }
}
