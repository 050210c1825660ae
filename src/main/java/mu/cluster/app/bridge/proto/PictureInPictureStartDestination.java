/*
 * Protobuf enum for the start destination field of OmsgNotifyPictureInPictureStart; only the
 * number 0 has a named constant, and UNRECOGNIZED stands in for any other stored number.
 */
package mu.cluster.app.bridge.proto;

import com.google.protobuf.Internal;

public enum PictureInPictureStartDestination implements Internal.EnumLite {
    DESTINATION_UNKNOWN(0),
    UNRECOGNIZED(-1);

    private static final Internal.EnumLiteMap<PictureInPictureStartDestination> internalValueMap = new Internal.EnumLiteMap<PictureInPictureStartDestination>() {
        public PictureInPictureStartDestination findValueByNumber(int number) {
            return PictureInPictureStartDestination.forNumber(number);
        }
    };

    private final int value;

    PictureInPictureStartDestination(int value) {
        this.value = value;
    }

    public static final int DESTINATION_UNKNOWN_VALUE = 0;

    /**
     * Maps a wire number to its constant: 0 gives DESTINATION_UNKNOWN, and any other number, such
     * as 5, gives null rather than UNRECOGNIZED; the message's getStartDestination turns that null
     * into UNRECOGNIZED.
     */
    public static PictureInPictureStartDestination forNumber(int number) {
        switch (number) {
            case 0:
                return DESTINATION_UNKNOWN;
        }
        return null;
    }

    public static Internal.EnumLiteMap<PictureInPictureStartDestination> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return PictureInPictureStartDestinationVerifier.INSTANCE;
    }

    /**
     * Throws for UNRECOGNIZED, so passing it to the message's setStartDestination fails;
     * setStartDestinationValue stores raw numbers instead.
     */
    public final int getNumber() {
        if (this == UNRECOGNIZED)
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        return this.value;
    }

    @Deprecated
    public static PictureInPictureStartDestination valueOf(int value) {
        return forNumber(value);
    }

    public static final class PictureInPictureStartDestinationVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new PictureInPictureStartDestinationVerifier();

        /**
         * A number is valid only where forNumber returns a constant, so 0 passes and every other
         * number fails.
         */
        public boolean isInRange(int number) {
            return (PictureInPictureStartDestination.forNumber(number) != null);
        }

        private PictureInPictureStartDestinationVerifier() {
        }
    }

}
