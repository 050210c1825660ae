package app.analytics;

public final class RoomVolumeRoot extends
        com.google.protobuf.GeneratedMessageLite<
                RoomVolumeRoot, RoomVolumeRoot.Builder>
        implements com.google.protobuf.MessageLiteOrBuilder {
    public RoomVolumeRoot() {
    }
    public static final int ROOT_X_FIELD_NUMBER = 1;
    private double rootX_;
    public static final int ROOT_Y_FIELD_NUMBER = 2;
    private double rootY_;
    public static final int ROOT_Z_FIELD_NUMBER = 3;
    private double rootZ_;
    public static final int WRS_ID_FIELD_NUMBER = 4;
    private String wrsId_ = "";
    public static final int ROOM_ID_FIELD_NUMBER = 5;
    private String roomId_ = "";
    public static final int MAX_VOLUME_FIELD_NUMBER = 6;
    private double maxVolume_;
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RoomVolumeRoot();
            }
            case NEW_BUILDER: {
                return new RoomVolumeRoot.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "rootX_",
                        "rootY_",
                        "rootZ_",
                        "wrsId_",
                        "roomId_",
                        "maxVolume_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000"
                                + "\u0001\u0000\u0002\u0000\u0003\u0000\u0004\u0208\u0005"
                                + "\u0208\u0006\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<RoomVolumeRoot> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomVolumeRoot.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<RoomVolumeRoot>(
                                                    DEFAULT_INSTANCE);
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


    private static final RoomVolumeRoot DEFAULT_INSTANCE;
    static {
        RoomVolumeRoot defaultInstance = new RoomVolumeRoot();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                RoomVolumeRoot.class, defaultInstance);
    }

    public static RoomVolumeRoot getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RoomVolumeRoot> PARSER;

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    RoomVolumeRoot, Builder>
            implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
