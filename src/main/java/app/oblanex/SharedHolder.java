/*
 * Holds one static SharedInstance, created with a null argument when the class is initialized.
 */
package app.oblanex;

public final class SharedHolder {
    public static final SharedInstance instance = new SharedInstance((Object) null);
}
