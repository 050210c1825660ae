package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlacementConfig extends GeneratedMessageLite<PlacementConfig, PlacementConfig.PlacementConfigBuilder> implements MessageLiteOrBuilder {
    public static final int DOF_MODE_FIELD_NUMBER = 7;
    public static final int INPUT_TYPE_FIELD_NUMBER = 9;
    private static final PlacementConfig DEFAULT_INSTANCE;
    private static volatile Parser<PlacementConfig> PARSER = null;
    public static final int PLACEMENT_FIELD_NUMBER = 6;
    public static final int ROOM_ID_FIELD_NUMBER = 5;
    public static final int ROOT_X_FIELD_NUMBER = 1;
    public static final int ROOT_Y_FIELD_NUMBER = 2;
    public static final int ROOT_Z_FIELD_NUMBER = 3;
    public static final int USE_DETAIL_UI_FIELD_NUMBER = 8;
    public static final int WRS_ID_FIELD_NUMBER = 4;
    private String dofMode_ = "";
    private String inputType_ = "";
    private String placement_ = "";
    private double rootX_;
    private double rootY_;
    private double rootZ_;
    private String roomId_ = "";
    private boolean useDetailUi_;
    private String wrsId_ = "";

    public static final class PlacementConfigBuilder extends GeneratedMessageLite.Builder<PlacementConfig, PlacementConfigBuilder> implements MessageLiteOrBuilder {
        public PlacementConfigBuilder() {
            super(PlacementConfig.getDefaultInstance());
        }
    }

    static {
        PlacementConfig placementConfig = new PlacementConfig();
        DEFAULT_INSTANCE = placementConfig;
        GeneratedMessageLite.registerDefaultInstance(PlacementConfig.class, placementConfig);
    }

    public static PlacementConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Cases follow the ordinals of GeneratedMessageLite.MethodToInvoke.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fields = {"rootX_", "rootY_", "rootZ_", "wrsId_", "roomId_", "placement_", "dofMode_",
                        "useDetailUi_", "inputType_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\t\0\0\u0001\t\t\0\0\0\u0001\0\u0002\0\u0003\0\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0007\t\u0208",
                        fields);
            }
            case 3:
                return new PlacementConfig();
            case 4:
                return new PlacementConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<PlacementConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (PlacementConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
