/*
 * Read view shared by the CoinItem message and its builder: four text fields, each with a bytes
 * form, plus an int amount.
 */
package mu.cluster.app.bridge.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CoinItemOrBuilder extends
    
    MessageLiteOrBuilder {

  
  String getCoinPackageId();
  
  /**
   * CoinItem builds this from the string getter as UTF-8 on every call. Other string fields work
   * the same way.
   */
  ByteString
      getCoinPackageIdBytes();

  
  String getStoreProductId();
  
  ByteString
      getStoreProductIdBytes();

  
  String getLocalizedPriceString();
  
  ByteString
      getLocalizedPriceStringBytes();

  
  String getLocalizedDescription();
  
  ByteString
      getLocalizedDescriptionBytes();

  
  int getAmount();

  @Override
  MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
