package app.analytics;

public final class RoomPerformanceStats extends com.google.protobuf.GeneratedMessageLite<RoomPerformanceStats, RoomPerformanceStats.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  public static final int AVG_CPU_TIME_MS_PER_FRAME_10SEC_FIELD_NUMBER = 10;
  public static final int AVG_FPS_10SEC_FIELD_NUMBER = 4;
  public static final int ENTRY_ID_FIELD_NUMBER = 3;
  public static final int FRAME_RATE_SETTING_FIELD_NUMBER = 12;
  public static final int MAX_CPU_TIME_MS_PER_FRAME_10SEC_FIELD_NUMBER = 11;
  public static final int MAX_CRAFT_ITEMS_10SEC_FIELD_NUMBER = 8;
  public static final int MAX_CRAFT_UTILIZATION_10SEC_FIELD_NUMBER = 9;
  public static final int MAX_MEMORY_USAGE_10SEC_FIELD_NUMBER = 6;
  public static final int MAX_UU_10SEC_FIELD_NUMBER = 7;
  public static final int MIN_FPS_10SEC_FIELD_NUMBER = 5;
  private static volatile com.google.protobuf.Parser<RoomPerformanceStats> PARSER;
  public static final int ROOM_ID_FIELD_NUMBER = 2;
  public static final int WRS_ID_FIELD_NUMBER = 1;
  private static final RoomPerformanceStats DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RoomPerformanceStats();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      RoomPerformanceStats.class, DEFAULT_INSTANCE);
  }
  public static RoomPerformanceStats getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  private float avgCpuTimeMsPerFrame10Sec_;
  private float avgFps10Sec_;
  private int frameRateSetting_;
  private float maxCpuTimeMsPerFrame10Sec_;
  private int maxCraftItems10Sec_;
  private float maxCraftUtilization10Sec_;
  private long maxMemoryUsage10Sec_;
  private int maxUu10Sec_;
  private float minFps10Sec_;
  private String wrsId_ = "";
  private String roomId_ = "";
  private String entryId_ = "";
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RoomPerformanceStats();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "wrsId_",
            "roomId_",
            "entryId_",
            "avgFps10Sec_",
            "minFps10Sec_",
            "maxMemoryUsage10Sec_",
            "maxUu10Sec_",
            "maxCraftItems10Sec_",
            "maxCraftUtilization10Sec_",
            "avgCpuTimeMsPerFrame10Sec_",
            "maxCpuTimeMsPerFrame10Sec_",
            "frameRateSetting_",
          };
          String info =
              "\u0000\u000c\u0000\u0000\u0001\u000c\u000c\u0000\u0000\u0000\u0001\u0208\u0002"
              + "\u0208\u0003\u0208\u0004\u0001\u0005\u0001\u0006\u0002\u0007\u0004\b\u0004"
              + "\t\u0001\n\u0001\u000b\u0001\u000c\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
    }
    case GET_PARSER: {
        com.google.protobuf.Parser<RoomPerformanceStats> parser = PARSER;
        if (parser == null) {
          synchronized (RoomPerformanceStats.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RoomPerformanceStats>(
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
        RoomPerformanceStats, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    public Builder() {
      super(RoomPerformanceStats.getDefaultInstance());
    }
  }
}
