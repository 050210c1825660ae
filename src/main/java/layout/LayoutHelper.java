package layout;

/**
 * Gives the item stored at a position of a layout's item table.
 */
public interface LayoutHelper {
  /**
   * Returns the item stored at table position ptr; the result is untyped, so callers cast it.
   */
  Object itemAt(long ptr);
}
