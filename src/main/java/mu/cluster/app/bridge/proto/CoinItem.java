package mu.cluster.app.bridge.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CoinItem extends
    GeneratedMessageLite<
        CoinItem,
        CoinItem.Builder> implements CoinItemOrBuilder {
  private CoinItem() {
    coinPackageId_ = "";
    storeProductId_ = "";
    localizedPriceString_ = "";
    localizedDescription_ = "";
  }
  public static final int COIN_PACKAGE_ID_FIELD_NUMBER = 1;
  private String coinPackageId_;
  
  public String getCoinPackageId() {
    return coinPackageId_;
  }
  
  public ByteString
      getCoinPackageIdBytes() {
    return ByteString.copyFromUtf8(coinPackageId_);
  }
  
  private void setCoinPackageId(
      String value) {
    value.getClass();
  
    coinPackageId_ = value;
  }
  
  private void clearCoinPackageId() {
    
    coinPackageId_ = getDefaultInstance().getCoinPackageId();
  }
  
  private void setCoinPackageIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    coinPackageId_ = value.toStringUtf8();
  }

  public static final int STORE_PRODUCT_ID_FIELD_NUMBER = 2;
  private String storeProductId_;
  
  public String getStoreProductId() {
    return storeProductId_;
  }
  
  public ByteString
      getStoreProductIdBytes() {
    return ByteString.copyFromUtf8(storeProductId_);
  }
  
  private void setStoreProductId(
      String value) {
    value.getClass();
  
    storeProductId_ = value;
  }
  
  private void clearStoreProductId() {
    
    storeProductId_ = getDefaultInstance().getStoreProductId();
  }
  
  private void setStoreProductIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    storeProductId_ = value.toStringUtf8();
  }

  public static final int LOCALIZED_PRICE_STRING_FIELD_NUMBER = 3;
  private String localizedPriceString_;
  
  public String getLocalizedPriceString() {
    return localizedPriceString_;
  }
  
  public ByteString
      getLocalizedPriceStringBytes() {
    return ByteString.copyFromUtf8(localizedPriceString_);
  }
  
  private void setLocalizedPriceString(
      String value) {
    value.getClass();
  
    localizedPriceString_ = value;
  }
  
  private void clearLocalizedPriceString() {
    
    localizedPriceString_ = getDefaultInstance().getLocalizedPriceString();
  }
  
  private void setLocalizedPriceStringBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    localizedPriceString_ = value.toStringUtf8();
  }

  public static final int LOCALIZED_DESCRIPTION_FIELD_NUMBER = 4;
  private String localizedDescription_;
  
  public String getLocalizedDescription() {
    return localizedDescription_;
  }
  
  public ByteString
      getLocalizedDescriptionBytes() {
    return ByteString.copyFromUtf8(localizedDescription_);
  }
  
  private void setLocalizedDescription(
      String value) {
    value.getClass();
  
    localizedDescription_ = value;
  }
  
  private void clearLocalizedDescription() {
    
    localizedDescription_ = getDefaultInstance().getLocalizedDescription();
  }
  
  private void setLocalizedDescriptionBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    localizedDescription_ = value.toStringUtf8();
  }

  public static final int AMOUNT_FIELD_NUMBER = 5;
  private int amount_;
  
  public int getAmount() {
    return amount_;
  }
  
  private void setAmount(int value) {

    amount_ = value;
  }
  
  private void clearAmount() {
    amount_ = 0;
  }

  public static CoinItem parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CoinItem parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CoinItem parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CoinItem parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CoinItem parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CoinItem parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CoinItem parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CoinItem parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CoinItem parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CoinItem parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CoinItem parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CoinItem parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CoinItem prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          CoinItem, Builder> implements
      CoinItemOrBuilder {
    
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public String getCoinPackageId() {
      return instance.getCoinPackageId();
    }
    
    public ByteString
        getCoinPackageIdBytes() {
      return instance.getCoinPackageIdBytes();
    }
    
    public Builder setCoinPackageId(
        String value) {
      copyOnWrite();
      instance.setCoinPackageId(value);
      return this;
    }
    
    public Builder clearCoinPackageId() {
      copyOnWrite();
      instance.clearCoinPackageId();
      return this;
    }
    
    public Builder setCoinPackageIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCoinPackageIdBytes(value);
      return this;
    }

    public String getStoreProductId() {
      return instance.getStoreProductId();
    }
    
    public ByteString
        getStoreProductIdBytes() {
      return instance.getStoreProductIdBytes();
    }
    
    public Builder setStoreProductId(
        String value) {
      copyOnWrite();
      instance.setStoreProductId(value);
      return this;
    }
    
    public Builder clearStoreProductId() {
      copyOnWrite();
      instance.clearStoreProductId();
      return this;
    }
    
    public Builder setStoreProductIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setStoreProductIdBytes(value);
      return this;
    }

    public String getLocalizedPriceString() {
      return instance.getLocalizedPriceString();
    }
    
    public ByteString
        getLocalizedPriceStringBytes() {
      return instance.getLocalizedPriceStringBytes();
    }
    
    public Builder setLocalizedPriceString(
        String value) {
      copyOnWrite();
      instance.setLocalizedPriceString(value);
      return this;
    }
    
    public Builder clearLocalizedPriceString() {
      copyOnWrite();
      instance.clearLocalizedPriceString();
      return this;
    }
    
    public Builder setLocalizedPriceStringBytes(
        ByteString value) {
      copyOnWrite();
      instance.setLocalizedPriceStringBytes(value);
      return this;
    }

    public String getLocalizedDescription() {
      return instance.getLocalizedDescription();
    }
    
    public ByteString
        getLocalizedDescriptionBytes() {
      return instance.getLocalizedDescriptionBytes();
    }
    
    public Builder setLocalizedDescription(
        String value) {
      copyOnWrite();
      instance.setLocalizedDescription(value);
      return this;
    }
    
    public Builder clearLocalizedDescription() {
      copyOnWrite();
      instance.clearLocalizedDescription();
      return this;
    }
    
    public Builder setLocalizedDescriptionBytes(
        ByteString value) {
      copyOnWrite();
      instance.setLocalizedDescriptionBytes(value);
      return this;
    }

    public int getAmount() {
      return instance.getAmount();
    }
    
    public Builder setAmount(int value) {
      copyOnWrite();
      instance.setAmount(value);
      return this;
    }
    
    public Builder clearAmount() {
      copyOnWrite();
      instance.clearAmount();
      return this;
    }

    
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CoinItem();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names and the encoded field layout read by the protobuf runtime.
          Object[] objects = new Object[] {
            "coinPackageId_",
            "storeProductId_",
            "localizedPriceString_",
            "localizedDescription_",
            "amount_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0208\u0005\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<CoinItem> parser = PARSER;
        if (parser == null) {
          synchronized (CoinItem.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<CoinItem>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  
  private static final CoinItem DEFAULT_INSTANCE;
  static { 
    CoinItem defaultInstance = new CoinItem();
    
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CoinItem.class, defaultInstance);
  }

  public static CoinItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CoinItem> PARSER;

  public static Parser<CoinItem> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
