/*
 * Holds a list of MessageItem entries as a protobuf-style message with one repeated field,
 * numbered 1, and keeps any unrecognised fields as raw data. Messages come from the parsing
 * constructor, which PARSER and the Builder use, or from Builder.buildPartial. The Builder shares
 * or copies lists lazily and tracks ownership in bitField0_. Serialization writes the items in
 * order, then the unknown fields, using a cached size.
 */
package messages;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class MessageList extends li.g_2 implements li.o_2 {

    public static final li.b_2 PARSER = new li.b_2() {
        @Override
        public final Object a(li.d_2 input, li.e_2 extensionRegistry) throws InvalidProtocolBufferException {
            return new MessageList(input, extensionRegistry);
        }
    };

    public static final class Builder extends li.g_2.a_2 implements li.o_2 {
        /**
         * When bit 1 is set, items_ is an ArrayList owned by this builder and may be appended to
         * in place. When it is clear, the list may be shared and must be copied first.
         */
        public int bitField0_;
        public List<MessageItem> items_ = Collections.emptyList();

        @Override
        public final li.g_2.a_2 e_5() {
            MessageList.Builder result = new MessageList.Builder();
            result.mergeFrom(this.buildPartial());
            return result;
        }

        public final void mergeFrom(MessageList other) {
            // Merging the default instance adds nothing, not even its unknown fields.
            if (other == MessageList.DEFAULT_INSTANCE) {
                return;
            }

            if (!other.items.isEmpty()) {
                // An empty builder list simply adopts the other message's list and clears bit 1,
                // so a later merge copies that list before appending.
                if (this.items_.isEmpty()) {
                    this.items_ = other.items;
                    this.bitField0_ = (this.bitField0_ & -2);
                } else {
                    int i = this.bitField0_;
                    // Example: the builder holds [a] with bit 1 clear and other holds [b, c]. [a]
                    // is copied into a new ArrayList, bit 1 is set, and the result is [a, b, c].
                    if ((i & 1) != 1) {
                        this.items_ = new ArrayList(this.items_);
                        this.bitField0_ |= 1;
                    }
                    this.items_.addAll(other.items);
                }

            }
            this.a = this.a.d(other.unknownFields);
        }

        public final void mergeFromInput(li.d_2 input, li.e_2 extensionRegistry) throws InvalidProtocolBufferException {
            MessageList parsedMessage = null;
            try {
                MessageList.PARSER.getClass();
                parsedMessage = new MessageList(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the partly parsed message that the constructor attached is
                // still merged in the finally block before the exception propagates.
                parsedMessage = (MessageList) e.a;
                throw e;
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
            }
        }

        @Override
        public final Object clone() {
            MessageList.Builder result = new MessageList.Builder();
            result.mergeFrom(this.buildPartial());
            return result;
        }

        @Override
        public final li.n_2.a_2 I(li.d_2 input, li.e_2 extensionRegistry) throws InvalidProtocolBufferException {
            this.mergeFromInput(input, extensionRegistry);
            return this;
        }

        @Override
        public final li.g_2.a_2 f(li.g_2 other) {
            this.mergeFrom((MessageList) other);
            return this;
        }

        @Override
        public final li.a_2.a_3 b_6(li.d_2 input, li.e_2 extensionRegistry) throws InvalidProtocolBufferException {
            this.mergeFromInput(input, extensionRegistry);
            return this;
        }

        @Override
        public final li.n_2 build() {
            MessageList result = this.buildPartial();
            if (!result.isInitialized()) {
                throw new UninitializedMessageException();
            }

            return result;
        }

        public final MessageList buildPartial() {
            MessageList result = new MessageList(this);
            // Freezing the list and clearing bit 1 lets the built message keep items_, while any
            // later merge into this builder copies the list first instead of changing the message.
            if ((this.bitField0_ & 1) == 1) {
                this.items_ = Collections.unmodifiableList(this.items_);
                this.bitField0_ &= -2;
            }

            result.items = this.items_;
            return result;
        }
    }

    @Override
    public final void a(CodedOutputStream output) {
        // Runs first so that memoizedSerializedSize is filled before the items are written.
        this.getSerializedSize();
        for(int i = 0; i < this.items.size(); ++i) {
            output.o(1, this.items.get(i));
        }
        output.r(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize = this.memoizedSerializedSize;
        // -1 marks the size as not yet computed; any other value is returned as the cached size.
        if (serializedSize != -1) {
            return serializedSize;
        } else {
            int s = 0;

            for(int i = 0; i < this.items.size(); ++i) {
                s += CodedOutputStream.d(1, this.items.get(i));
            }

            // Example: two items for which CodedOutputStream.d gives 7 and 12, plus 3 bytes of
            // unknown fields, give 22, and that total is cached.
            s += this.unknownFields.size();
            this.memoizedSerializedSize = s;
            return s;
        }
    }


    @Override
    public final boolean isInitialized() {
        // 1 and 0 are cached results. Any other value, such as the initial -1, resolves to true
        // and is cached as 1.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public MessageList() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = li.c_2.a;
    }

    public MessageList(li.g_2.a_2 builder) {
        super(0);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.a;
    }

    public MessageList(li.d_2 input, li.e_2 extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Starts with the immutable empty list and swaps in an ArrayList on the first item.
        this.items = Collections.emptyList();
        boolean mutable_bitField0_ = false;
        li.c_2.b_2 unknownFields = new li.c_2.b_2();
        CodedOutputStream unknownFieldsOutput = CodedOutputStream.j(unknownFields, 1);

        try {
            boolean done = false;
            while (!done) {
                try {
                    int n = input.n();
                    switch(n) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2, so
                        // each occurrence adds one MessageItem.
                        case 10:
                            // The condition reduces to !mutable_bitField0_, so the list is created
                            // only for the first item.
                            if (!((mutable_bitField0_ ? true : false) & true)) {
                                this.items = new ArrayList();
                                mutable_bitField0_ |= true;
                            }

                            this.items.add(input.g(MessageItem.PARSER, extensionRegistry));
                            break;
                        default:
                            // Other tags go to q together with the unknown-field output, and a
                            // false result ends the loop.
                            if (!input.q(n, unknownFieldsOutput)) {
                                done = true;
                            }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly built message is attached so that Builder.mergeFromInput can
                    // still merge what was read.
                    e.a = this;
                    throw e;
                } catch (IOException e) {
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                    wrapped.a = this;
                    throw wrapped;
                }
            }
        } finally {
            // Runs on success and on failure, so a partial message also ends up with an
            // unmodifiable list.
            if ((mutable_bitField0_ & true)) {
                this.items = Collections.unmodifiableList(this.items);
            }

            try {
                unknownFieldsOutput.i();
            } catch (IOException unused) {
            } finally {
                this.unknownFields = unknownFields.h();
            }
        }
    }

    public static final MessageList DEFAULT_INSTANCE;
    public List<MessageItem> items;
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;
    public final li.c_2 unknownFields;

    @Override
    public final li.n_2.a_2 newBuilderForType() {
        return new MessageList.Builder();
    }

    @Override
    public final li.n_2.a_2 toBuilder() {
        MessageList.Builder builder = new MessageList.Builder();
        // The new builder adopts this message's list with bit 1 clear, so its first later merge
        // copies the list rather than altering this message.
        builder.mergeFrom(this);
        return builder;
    }

    static {
        DEFAULT_INSTANCE = new MessageList();
        DEFAULT_INSTANCE.items = Collections.emptyList();
    }
}
