/*
 * Stateless static helpers for string building, hash mixing, composer placement and index-to-code
 * mapping.
 */
package app.ui.purchase;

import java.util.List;

import runtime.ComposerImpl;

public final class ItemStringifier {
    /**
     * Changes the caller's builder: "a" plus true plus "x" gives "atruex".
     */
    public static String appendAndToString(StringBuilder builder, boolean codePoints, String toString) {
        builder.append(codePoints);
        builder.append(toString);
        return builder.toString();
    }

    /**
     * Int math wraps on overflow; a list hash of 10 with hashCodeInt 5 and code 31 gives 465.
     */
    public static int combineHash(List list, int hashCodeInt, int code) {
        return (list.hashCode() + hashCodeInt) * code;
    }

    /**
     * Placement runs before startGroup, so what is placed lands outside the group opened with id.
     */
    public static void applyPaddedContent(androidx.compose.ui.d_2.a_2 chars, float content, ComposerImpl offsets, int id) {
        blocks.ListUtils.place(androidx.compose.foundation.layout.g_2.h(chars, content), offsets);
        offsets.startGroup(id);
    }

    /**
     * Inputs 1 through 5 map to 0 through 4, so 3 gives 2.
     */
    public static long indexToCode(int chars) {
        switch (chars) {
            case 1:
                return 0L;
            case 2:
                return 1L;
            case 3:
                return 2L;
            case 4:
                return 3L;
            case 5:
                return 4L;
            default:
                // throw null raises a NullPointerException for any input outside 1 through 5.
                throw null;
        }
    }
}
