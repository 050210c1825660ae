package app.analytics;

public final class CameraPose extends com.google.protobuf.GeneratedMessageLite<CameraPose, CameraPose.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CAMERA_ON_FIELD_NUMBER = 4;
    public static final int FIRST_PERSON_MODE_ON_FIELD_NUMBER = 5;
    public static final int FORWARD_X_FIELD_NUMBER = 6;
    public static final int FORWARD_Y_FIELD_NUMBER = 7;
    public static final int FORWARD_Z_FIELD_NUMBER = 8;
    public static final int FOV_FIELD_NUMBER = 10;
    private static volatile com.google.protobuf.Parser<CameraPose> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 12;
    public static final int WRS_ID_FIELD_NUMBER = 11;
    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;
    public static final int ZOOM_FIELD_NUMBER = 9;
    public static final int Z_FIELD_NUMBER = 3;
    private static final CameraPose DEFAULT_INSTANCE = new CameraPose();
    private boolean cameraOn_;
    private boolean firstPersonModeOn_;
    private double forwardX_;
    private double forwardY_;
    private double forwardZ_;
    private double fov_;
    private double x_;
    private double y_;
    private double z_;
    private double zoom_;
    private String wrsId_ = "";
    private String roomId_ = "";

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke f_2Var, Object obj, Object obj2) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke.
        switch (f_2Var.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"x_", "y_", "z_", "cameraOn_", "firstPersonModeOn_", "forwardX_", "forwardY_", "forwardZ_", "zoom_", "fov_", "wrsId_", "roomId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\f\0\0\u0001\f\f\0\0\0\u0001\0\u0002\0\u0003\0\u0004\u0007\u0005\u0007\u0006\0\u0007\0\b\0\t\0\n\0\u000b\u0208\f\u0208", objArr);
            case 3:
                return new CameraPose();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser<CameraPose> x0_2Var = PARSER;
                if (x0_2Var == null) {
                    synchronized (CameraPose.class) {
                        x0_2Var = PARSER;
                        if (x0_2Var == null) {
                            x0_2Var = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = x0_2Var;
                        }
                    }
                }
                return x0_2Var;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<CameraPose, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(CameraPose.getDefaultInstance());
        }
    }

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(CameraPose.class, DEFAULT_INSTANCE);
    }

    public static CameraPose getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
