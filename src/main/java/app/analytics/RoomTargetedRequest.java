package app.analytics;

public final class RoomTargetedRequest extends com.google.protobuf.GeneratedMessageLite<RoomTargetedRequest, RoomTargetedRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  private static volatile com.google.protobuf.Parser<RoomTargetedRequest> PARSER;
  public static final int REQUEST_TYPE_FIELD_NUMBER = 7;
  public static final int ROOM_ID_FIELD_NUMBER = 5;
  public static final int ROOT_X_FIELD_NUMBER = 1;
  public static final int ROOT_Y_FIELD_NUMBER = 2;
  public static final int ROOT_Z_FIELD_NUMBER = 3;
  public static final int TARGET_USER_ID_FIELD_NUMBER = 6;
  public static final int WRS_ID_FIELD_NUMBER = 4;
  private static final RoomTargetedRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RoomTargetedRequest();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      RoomTargetedRequest.class, DEFAULT_INSTANCE);
  }
  public static RoomTargetedRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  private double rootX_;
  private double rootY_;
  private double rootZ_;
  private String wrsId_ = "";
  private String roomId_ = "";
  private String targetUserId_ = "";
  private String requestType_ = "";
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RoomTargetedRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "rootX_",
            "rootY_",
            "rootZ_",
            "wrsId_",
            "roomId_",
            "targetUserId_",
            "requestType_",
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0000\u0002\u0000"
              + "\u0003\u0000\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
    }
    case GET_PARSER: {
        com.google.protobuf.Parser<RoomTargetedRequest> parser = PARSER;
        if (parser == null) {
          synchronized (RoomTargetedRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RoomTargetedRequest>(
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
        RoomTargetedRequest, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    public Builder() {
      super(RoomTargetedRequest.getDefaultInstance());
    }
  }
}
