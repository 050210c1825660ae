package app.analytics;

public final class ProductUgcSource2 extends com.google.protobuf.GeneratedMessageLite<ProductUgcSource2, ProductUgcSource2.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  public static final int FROM_FIELD_NUMBER = 2;
  private static volatile com.google.protobuf.Parser<ProductUgcSource2> PARSER;
  public static final int PRODUCT_UGC_ID_FIELD_NUMBER = 1;
  private static final ProductUgcSource2 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ProductUgcSource2();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ProductUgcSource2.class, DEFAULT_INSTANCE);
  }
  public static ProductUgcSource2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  private String productUgcId_ = "";
  private String from_ = "";
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ProductUgcSource2();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "productUgcId_",
            "from_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002"
              + "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
    }
    case GET_PARSER: {
        com.google.protobuf.Parser<ProductUgcSource2> parser = PARSER;
        if (parser == null) {
          synchronized (ProductUgcSource2.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ProductUgcSource2>(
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

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ProductUgcSource2, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    public Builder() {
      super(ProductUgcSource2.getDefaultInstance());
    }
  }
}
