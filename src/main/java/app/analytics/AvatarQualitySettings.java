package app.analytics;

/**
 *
 * 综合质量设置
 *
 */
public final class AvatarQualitySettings extends
        com.google.protobuf.GeneratedMessageLite<
                AvatarQualitySettings, AvatarQualitySettings.Builder>
        implements com.google.protobuf.MessageLiteOrBuilder {
    public AvatarQualitySettings() {
    }
    public static final int QUALITY_FIELD_NUMBER = 1;
    private String quality_ = "";
    public static final int MODEL_QUALITY_FIELD_NUMBER = 2;
    private String modelQuality_ = "";
    public static final int HIGH_ACCURATE_MOTION_AVATARS_FIELD_NUMBER = 3;
    private String highAccurateMotionAvatars_ = "";
    public static final int WRS_ID_FIELD_NUMBER = 4;
    private String wrsId_ = "";
    public static final int ROOM_ID_FIELD_NUMBER = 5;
    private String roomId_ = "";
    public static final int ENTRY_ID_FIELD_NUMBER = 6;
    private String entryId_ = "";
    public static final int DETAILED_AVATAR_RANGE_FIELD_NUMBER = 7;
    private String detailedAvatarRange_ = "";
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AvatarQualitySettings();
            }
            case NEW_BUILDER: {
                return new AvatarQualitySettings.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "quality_",
                        "modelQuality_",
                        "highAccurateMotionAvatars_",
                        "wrsId_",
                        "roomId_",
                        "entryId_",
                        "detailedAvatarRange_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000"
                                + "\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006"
                                + "\u0208\u0007\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AvatarQualitySettings> parser = PARSER;
                if (parser == null) {
                    synchronized (AvatarQualitySettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<AvatarQualitySettings>(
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


    private static final AvatarQualitySettings DEFAULT_INSTANCE;
    static {
        AvatarQualitySettings defaultInstance = new AvatarQualitySettings();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                AvatarQualitySettings.class, defaultInstance);
    }

    public static AvatarQualitySettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AvatarQualitySettings> PARSER;

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    AvatarQualitySettings, Builder>
            implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
