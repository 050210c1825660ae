/*
 * Read view of a billing response's result code, shared by the message and its builder.
 */
package mu.cluster.app.bridge.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ImsgBillingResponseOrBuilder extends
    
    MessageLiteOrBuilder {

  
  int getCodeValue();
  
  /**
   * Numbers that BillingResultCode does not map come back as UNRECOGNIZED.
   */
  BillingResultCode getCode();

  @Override
  MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
