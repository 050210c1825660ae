/*
 * Maps billing result numbers 0 to 4 to enum constants for the protobuf lite runtime. forNumber is
 * the one lookup, and valueOf, the value map and the verifier all call it. So every number outside
 * that table gives null or counts as out of range.
 */
package mu.cluster.app.bridge.proto;

import com.google.protobuf.Internal;

public enum BillingResultCode
    implements Internal.EnumLite {
  UNKNOWN(0),
  SUCCESS(1),
  ERROR(2),
  USER_CANCELLED(3),
  PENDING(4),
  UNRECOGNIZED(-1),
  ;

  /**
   * These must match the numbers passed to the constructors above; change both together when a
   * code is added.
   */
  public static final int ERROR_VALUE = 2;
  public static final int PENDING_VALUE = 4;
  public static final int SUCCESS_VALUE = 1;
  public static final int UNKNOWN_VALUE = 0;
  public static final int USER_CANCELLED_VALUE = 3;

  @Override
  public final int getNumber() {
    // The -1 that UNRECOGNIZED holds is not in the forNumber table, so it has no wire number and
    // asking for one throws.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  @Deprecated
  public static BillingResultCode valueOf(int value) {
    return forNumber(value);
  }

  public static BillingResultCode forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return SUCCESS;
      case 2: return ERROR;
      case 3: return USER_CANCELLED;
      case 4: return PENDING;
      // Anything outside 0 to 4 gives null, including -1; for example forNumber(5) returns null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<BillingResultCode>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      BillingResultCode> internalValueMap =
        new Internal.EnumLiteMap<BillingResultCode>() {
          @Override
          public BillingResultCode findValueByNumber(int number) {
            return BillingResultCode.forNumber(number);
          }
        };

  public static Internal.EnumVerifier internalGetVerifier() {
    return BillingResultCodeVerifier.INSTANCE;
  }

  public static final class BillingResultCodeVerifier implements 
       Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new BillingResultCodeVerifier();
        @Override
        public boolean isInRange(int number) {
          // A number is in range exactly when forNumber maps it, so 4 passes while 5 or -1 fail.
          return BillingResultCode.forNumber(number) != null;
        }

        private BillingResultCodeVerifier() {}
  };

  private final int value;

  private BillingResultCode(int value) {
    this.value = value;
  }

  
}
