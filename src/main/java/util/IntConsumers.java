package util;

/**
 * Sink for int values that must be handed somewhere; like UnitStringLambda for strings, it keeps
 * nothing.
 */
public final class IntConsumers {
  /**
   * No instances; only the static method is used.
   */
  private IntConsumers() {
  }

  /**
   * The value is discarded; nothing is stored.
   */
  public static void consume(int value) {
    // no-op
  }
}
