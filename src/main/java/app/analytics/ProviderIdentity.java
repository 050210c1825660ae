package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ProviderIdentity extends
		GeneratedMessageLite<ProviderIdentity, ProviderIdentity.Builder>
		implements MessageLiteOrBuilder {
	public static final int PROVIDER_FIELD_NUMBER = 1;
	private String provider_ = "";

	public static final int WRS_ID_FIELD_NUMBER = 2;
	private String wrsId_ = "";

	public static void setProviderAnonymous(ProviderIdentity message) {
		message.provider_ = "Anonymous";
	}

	public static void clearWrsId(ProviderIdentity message) {
		message.wrsId_ = "";
	}

	public static ProviderIdentity getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Builder newBuilder() {
		return DEFAULT_INSTANCE.createBuilder();
	}

	public static final class Builder extends
			GeneratedMessageLite.Builder<
					ProviderIdentity, Builder>
			implements
			MessageLiteOrBuilder {
		public Builder() {
			super(ProviderIdentity.getDefaultInstance());
		}

		/**
		 * Sets the provider to {@code "Anonymous"}.
		 */
		public final void clearProvider() {
			copyOnWrite();
			ProviderIdentity.setProviderAnonymous(instance);
		}

		/**
		 * Resets the WRS ID to an empty string.
		 */
		public final void clearWrsId() {
			copyOnWrite();
			ProviderIdentity.clearWrsId(instance);
		}
	}

	@Override
	@SuppressWarnings({ "unchecked", "fallthrough" })
	public final Object dynamicMethod(
			MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new ProviderIdentity();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[] {
						"provider_",
						"wrsId_",
				};
				String info = "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				Parser<ProviderIdentity> parser = PARSER;
				if (parser == null) {
					synchronized (ProviderIdentity.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultInstanceBasedParser<ProviderIdentity>(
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

	private static final ProviderIdentity DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new ProviderIdentity();
		GeneratedMessageLite.registerDefaultInstance(ProviderIdentity.class, DEFAULT_INSTANCE);
	}

	private static volatile Parser<ProviderIdentity> PARSER;
}
