package mu.cluster.app.bridge.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ImsgCoinItemResponse extends GeneratedMessageLite<ImsgCoinItemResponse, ImsgCoinItemResponse.Builder> implements ImsgCoinItemResponseOrBuilder {
    public static final int IN_MAINTENANCE_FIELD_NUMBER = 1;
    public static final int ITEMS_FIELD_NUMBER = 2;
    private static final ImsgCoinItemResponse DEFAULT_INSTANCE;
    private static volatile Parser<ImsgCoinItemResponse> PARSER;
    private boolean inMaintenance_;
    private Internal.ProtobufList<CoinItem> items_ = GeneratedMessageLite.emptyProtobufList();

    static {
        ImsgCoinItemResponse defaultInstance = new ImsgCoinItemResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ImsgCoinItemResponse.class, defaultInstance);
    }

    private ImsgCoinItemResponse() {
    }

    private void addAllItems(Iterable<? extends CoinItem> values) {
        ensureItemsIsMutable();
        AbstractMessageLite.addAll(values, this.items_);
    }

    private void addItems(CoinItem value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.add(value);
    }

    private void clearInMaintenance() {
        this.inMaintenance_ = false;
    }

    private void clearItems() {
        this.items_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureItemsIsMutable() {
        if (!this.items_.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(this.items_);
        }
    }

    public static ImsgCoinItemResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ImsgCoinItemResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return (ImsgCoinItemResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ImsgCoinItemResponse parseFrom(ByteBuffer data) throws java.io.IOException {
        return (ImsgCoinItemResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<ImsgCoinItemResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeItems(int index) {
        ensureItemsIsMutable();
        this.items_.remove(index);
    }

    private void setInMaintenance(boolean value) {
        this.inMaintenance_ = value;
    }

    private void setItems(int index, CoinItem value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.set(index, value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0007\u0002\u001b", new Object[]{"inMaintenance_", "items_", CoinItem.class});
            case 3:
                return new ImsgCoinItemResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ImsgCoinItemResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ImsgCoinItemResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean getInMaintenance() {
        return this.inMaintenance_;
    }

    @Override
    public CoinItem getItems(int index) {
        return (CoinItem) this.items_.get(index);
    }

    @Override
    public int getItemsCount() {
        return this.items_.size();
    }

    @Override
    public List<CoinItem> getItemsList() {
        return this.items_;
    }

    public CoinItemOrBuilder getItemsOrBuilder(int index) {
        return (CoinItemOrBuilder) this.items_.get(index);
    }

    public List<? extends CoinItemOrBuilder> getItemsOrBuilderList() {
        return this.items_;
    }

    public static ImsgCoinItemResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (ImsgCoinItemResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImsgCoinItemResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (ImsgCoinItemResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void addItems(int index, CoinItem value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.add(index, value);
    }

    public static ImsgCoinItemResponse parseFrom(ByteString data) throws java.io.IOException {
        return (ImsgCoinItemResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImsgCoinItemResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (ImsgCoinItemResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImsgCoinItemResponse parseFrom(InputStream input) throws java.io.IOException {
        return (ImsgCoinItemResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ImsgCoinItemResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (ImsgCoinItemResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder(ImsgCoinItemResponse prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static ImsgCoinItemResponse parseFrom(CodedInputStream input) throws java.io.IOException {
        return (ImsgCoinItemResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ImsgCoinItemResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (ImsgCoinItemResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImsgCoinItemResponse parseFrom(byte[] data) throws java.io.IOException {
        return (ImsgCoinItemResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImsgCoinItemResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (ImsgCoinItemResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ImsgCoinItemResponse, Builder> implements ImsgCoinItemResponseOrBuilder {
        private Builder() {
            super(ImsgCoinItemResponse.DEFAULT_INSTANCE);
        }

        public Builder addAllItems(Iterable<? extends CoinItem> values) {
            copyOnWrite();
            ((ImsgCoinItemResponse) this.instance).addAllItems(values);
            return this;
        }

        public Builder addItems(CoinItem value) {
            copyOnWrite();
            ((ImsgCoinItemResponse) this.instance).addItems(value);
            return this;
        }

        public Builder clearInMaintenance() {
            copyOnWrite();
            ((ImsgCoinItemResponse) this.instance).clearInMaintenance();
            return this;
        }

        public Builder clearItems() {
            copyOnWrite();
            ((ImsgCoinItemResponse) this.instance).clearItems();
            return this;
        }

        @Override
        public boolean getInMaintenance() {
            return ((ImsgCoinItemResponse) this.instance).getInMaintenance();
        }

        @Override
        public CoinItem getItems(int index) {
            return ((ImsgCoinItemResponse) this.instance).getItems(index);
        }

        @Override
        public int getItemsCount() {
            return ((ImsgCoinItemResponse) this.instance).getItemsCount();
        }

        @Override
        public List<CoinItem> getItemsList() {
            return Collections.unmodifiableList(((ImsgCoinItemResponse) this.instance).getItemsList());
        }

        public Builder removeItems(int index) {
            copyOnWrite();
            ((ImsgCoinItemResponse) this.instance).removeItems(index);
            return this;
        }

        public Builder setInMaintenance(boolean value) {
            copyOnWrite();
            ((ImsgCoinItemResponse) this.instance).setInMaintenance(value);
            return this;
        }

        public Builder setItems(int index, CoinItem value) {
            copyOnWrite();
            ((ImsgCoinItemResponse) this.instance).setItems(index, value);
            return this;
        }

        public Builder addItems(int index, CoinItem value) {
            copyOnWrite();
            ((ImsgCoinItemResponse) this.instance).addItems(index, value);
            return this;
        }

        public Builder setItems(int index, CoinItem.Builder builderForValue) {
            copyOnWrite();
            ((ImsgCoinItemResponse) this.instance).setItems(index, builderForValue.build());
            return this;
        }

        public Builder addItems(CoinItem.Builder builderForValue) {
            copyOnWrite();
            ((ImsgCoinItemResponse) this.instance).addItems(builderForValue.build());
            return this;
        }

        public Builder addItems(int index, CoinItem.Builder builderForValue) {
            copyOnWrite();
            ((ImsgCoinItemResponse) this.instance).addItems(index, builderForValue.build());
            return this;
        }
    }
}
