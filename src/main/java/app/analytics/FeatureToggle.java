package app.analytics;

public final class FeatureToggle extends com.google.protobuf.GeneratedMessageLite<FeatureToggle, FeatureToggle.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  public static final int ENABLED_FIELD_NUMBER = 1;
  private static volatile com.google.protobuf.Parser<FeatureToggle> PARSER;
  private static final FeatureToggle DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new FeatureToggle();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        FeatureToggle.class, DEFAULT_INSTANCE);
  }
  public static FeatureToggle getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  private boolean enabled_;
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FeatureToggle();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "enabled_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
    }
    case GET_PARSER: {
        com.google.protobuf.Parser<FeatureToggle> parser = PARSER;
        if (parser == null) {
          synchronized (FeatureToggle.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<FeatureToggle>(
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
        FeatureToggle, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    public Builder() {
      super(FeatureToggle.getDefaultInstance());
    }
  }
}
