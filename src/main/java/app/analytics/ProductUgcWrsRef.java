package app.analytics;

public final class ProductUgcWrsRef extends com.google.protobuf.GeneratedMessageLite<ProductUgcWrsRef, ProductUgcWrsRef.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  public static final int FROM_FIELD_NUMBER = 1;
  private static volatile com.google.protobuf.Parser<ProductUgcWrsRef> PARSER;
  public static final int PRODUCT_UGC_ID_FIELD_NUMBER = 2;
  public static final int WRS_ID_FIELD_NUMBER = 3;
  private static final ProductUgcWrsRef DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ProductUgcWrsRef();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ProductUgcWrsRef.class, DEFAULT_INSTANCE);
  }
  public static ProductUgcWrsRef getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  private String from_ = "";
  private String productUgcId_ = "";
  private String wrsId_ = "";
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ProductUgcWrsRef();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "from_",
            "productUgcId_",
            "wrsId_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002"
              + "\u0208\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
    }
    case GET_PARSER: {
        com.google.protobuf.Parser<ProductUgcWrsRef> parser = PARSER;
        if (parser == null) {
          synchronized (ProductUgcWrsRef.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ProductUgcWrsRef>(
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
        ProductUgcWrsRef, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    public Builder() {
      super(ProductUgcWrsRef.getDefaultInstance());
    }
  }
}
