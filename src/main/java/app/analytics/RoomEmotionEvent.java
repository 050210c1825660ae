package app.analytics;

public final class RoomEmotionEvent extends com.google.protobuf.GeneratedMessageLite<RoomEmotionEvent, RoomEmotionEvent.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  public static final int EMOTION_ID_FIELD_NUMBER = 6;
  private static volatile com.google.protobuf.Parser<RoomEmotionEvent> PARSER;
  public static final int ROOM_ID_FIELD_NUMBER = 5;
  public static final int ROOT_X_FIELD_NUMBER = 1;
  public static final int ROOT_Y_FIELD_NUMBER = 2;
  public static final int ROOT_Z_FIELD_NUMBER = 3;
  public static final int WRS_ID_FIELD_NUMBER = 4;
  private static final RoomEmotionEvent DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RoomEmotionEvent();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      RoomEmotionEvent.class, DEFAULT_INSTANCE);
  }
  public static RoomEmotionEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  private double rootX_;
  private double rootY_;
  private double rootZ_;
  private String wrsId_ = "";
  private String roomId_ = "";
  private String emotionId_ = "";
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RoomEmotionEvent();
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
            "emotionId_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0000\u0002\u0000"
              + "\u0003\u0000\u0004\u0208\u0005\u0208\u0006\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
    }
    case GET_PARSER: {
        com.google.protobuf.Parser<RoomEmotionEvent> parser = PARSER;
        if (parser == null) {
          synchronized (RoomEmotionEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RoomEmotionEvent>(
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
        RoomEmotionEvent, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    public Builder() {
      super(RoomEmotionEvent.getDefaultInstance());
    }
  }
}
