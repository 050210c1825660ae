package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PointBenefitRequest extends GeneratedMessageLite<PointBenefitRequest, PointBenefitRequest.PointBenefitRequestBuilder> implements MessageLiteOrBuilder {
    public static final int FROM_FIELD_NUMBER = 1;
    private static final PointBenefitRequest DEFAULT_INSTANCE;
    private static volatile Parser<PointBenefitRequest> PARSER = null;
    public static final int POINT_BENEFIT_ID_FIELD_NUMBER = 2;
    private String from_ = "";
    private String pointBenefitId_ = "";

    public static final class PointBenefitRequestBuilder extends GeneratedMessageLite.Builder<PointBenefitRequest, PointBenefitRequestBuilder> implements MessageLiteOrBuilder {
        public PointBenefitRequestBuilder() {
            super(PointBenefitRequest.getDefaultInstance());
        }
    }

    static {
        PointBenefitRequest pointBenefitRequest = new PointBenefitRequest();
        DEFAULT_INSTANCE = pointBenefitRequest;
        GeneratedMessageLite.registerDefaultInstance(PointBenefitRequest.class, pointBenefitRequest);
    }

    public static PointBenefitRequest getDefaultInstance() {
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
                Object[] fields = {"from_", "pointBenefitId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", fields);
            }
            case 3:
                return new PointBenefitRequest();
            case 4:
                return new PointBenefitRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<PointBenefitRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (PointBenefitRequest.class) {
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
