package mu.cluster.app.bridge.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class OmsgNativeDefaultShare extends GeneratedMessageLite<OmsgNativeDefaultShare, OmsgNativeDefaultShare.Builder> implements OmsgNativeDefaultShareOrBuilder {
    private static final OmsgNativeDefaultShare DEFAULT_INSTANCE;
    public static final int PHOTO_PATH_FIELD_NUMBER = 2;
    private static volatile Parser<OmsgNativeDefaultShare> PARSER = null;
    public static final int TEXT_FIELD_NUMBER = 1;
    private String text_ = "";
    private String photoPath_ = "";

    private OmsgNativeDefaultShare() {
    }

    private void clearPhotoPath() {
        this.photoPath_ = getDefaultInstance().getPhotoPath();
    }

    private void clearText() {
        this.text_ = getDefaultInstance().getText();
    }

    public static OmsgNativeDefaultShare getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setPhotoPath(String str) {
        str.getClass();
        this.photoPath_ = str;
    }

    private void setPhotoPathBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.photoPath_ = value.toStringUtf8();
    }

    private void setText(String str) {
        str.getClass();
        this.text_ = str;
    }

    private void setTextBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.text_ = value.toStringUtf8();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OmsgNativeDefaultShare, Builder> implements OmsgNativeDefaultShareOrBuilder {
        public Builder(int i) {
            this();
        }

        @Override
        public String getPhotoPath() {
            return this.instance.getPhotoPath();
        }

        @Override
        public ByteString getPhotoPathBytes() {
            return this.instance.getPhotoPathBytes();
        }

        @Override
        public String getText() {
            return this.instance.getText();
        }

        @Override
        public ByteString getTextBytes() {
            return this.instance.getTextBytes();
        }

        public Builder clearPhotoPath() {
            copyOnWrite();
            OmsgNativeDefaultShare.clearPhotoPathFor(this.instance);
            return this;
        }

        public Builder clearText() {
            copyOnWrite();
            OmsgNativeDefaultShare.clearTextFor(this.instance);
            return this;
        }

        public Builder setPhotoPath(String str) {
            copyOnWrite();
            OmsgNativeDefaultShare.setPhotoPathFor(this.instance, str);
            return this;
        }

        public Builder setPhotoPathBytes(ByteString value) {
            copyOnWrite();
            OmsgNativeDefaultShare.setPhotoPathBytesFor(this.instance, value);
            return this;
        }

        public Builder setText(String str) {
            copyOnWrite();
            OmsgNativeDefaultShare.setTextFor(this.instance, str);
            return this;
        }

        public Builder setTextBytes(ByteString value) {
            copyOnWrite();
            OmsgNativeDefaultShare.setTextBytesFor(this.instance, value);
            return this;
        }

        private Builder() {
            super(OmsgNativeDefaultShare.defaultInstance());
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OmsgNativeDefaultShare();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new Object[]{"text_", "photoPath_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OmsgNativeDefaultShare> parser = PARSER;
                if (parser == null) {
                    synchronized (OmsgNativeDefaultShare.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        OmsgNativeDefaultShare omsgNativeDefaultShare = new OmsgNativeDefaultShare();
        DEFAULT_INSTANCE = omsgNativeDefaultShare;
        GeneratedMessageLite.registerDefaultInstance(OmsgNativeDefaultShare.class, omsgNativeDefaultShare);
    }

    public static OmsgNativeDefaultShare defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OmsgNativeDefaultShare omsgNativeDefaultShare) {
        return DEFAULT_INSTANCE.createBuilder(omsgNativeDefaultShare);
    }

    public static OmsgNativeDefaultShare parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OmsgNativeDefaultShare parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static OmsgNativeDefaultShare parseFrom(ByteBuffer byteBuffer) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<OmsgNativeDefaultShare> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static OmsgNativeDefaultShare parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static OmsgNativeDefaultShare parseFrom(ByteString data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OmsgNativeDefaultShare parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OmsgNativeDefaultShare parseFrom(byte[] bArr) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static OmsgNativeDefaultShare parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static OmsgNativeDefaultShare parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OmsgNativeDefaultShare parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static OmsgNativeDefaultShare parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OmsgNativeDefaultShare parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public String getPhotoPath() {
        return this.photoPath_;
    }

    @Override
    public ByteString getPhotoPathBytes() {
        return ByteString.copyFromUtf8(this.photoPath_);
    }

    @Override
    public String getText() {
        return this.text_;
    }

    @Override
    public ByteString getTextBytes() {
        return ByteString.copyFromUtf8(this.text_);
    }

    public static void setPhotoPathBytesFor(OmsgNativeDefaultShare omsgNativeDefaultShare, ByteString value) {
        omsgNativeDefaultShare.setPhotoPathBytes(value);
    }

    public static void setTextBytesFor(OmsgNativeDefaultShare omsgNativeDefaultShare, ByteString value) {
        omsgNativeDefaultShare.setTextBytes(value);
    }

    public static void clearTextFor(OmsgNativeDefaultShare omsgNativeDefaultShare) {
        omsgNativeDefaultShare.clearText();
    }

    public static void setTextFor(OmsgNativeDefaultShare omsgNativeDefaultShare, String str) {
        omsgNativeDefaultShare.setText(str);
    }

    public static void clearPhotoPathFor(OmsgNativeDefaultShare omsgNativeDefaultShare) {
        omsgNativeDefaultShare.clearPhotoPath();
    }

    public static void setPhotoPathFor(OmsgNativeDefaultShare omsgNativeDefaultShare, String str) {
        omsgNativeDefaultShare.setPhotoPath(str);
    }
}
