/*
 * Stores a fixed-size grid of bytes as rows indexed [y][x], and prints it as text where 0 and 1
 * cells show as digits and any other value shows as a blank.
 */
package app.bytes;

import java.lang.reflect.Array;

public final class ByteGrid {
    public final byte[][] rows;
    public final int width;
    public final int height;

    public ByteGrid(int width, int height) {
        // Array.newInstance with two lengths builds byte[height][width], all zeros; a negative
        // size throws NegativeArraySizeException.
        this.rows = (byte[][]) Array.newInstance(byte.class, height, width);
        this.width = width;
        this.height = height;
    }

    public final byte get(int x, int y) {
        return this.rows[y][x];
    }

    public final void set(int x, int y, int value) {
        // Keeps only the low 8 bits, so 257 is stored as 1 and 255 as -1.
        this.rows[y][x] = (byte) value;
    }

    public final void setBit(int x, int y, boolean value) {
        this.rows[y][x] = value ? (byte) 1 : (byte) 0;
    }

    @Override
    public final String toString() {
        // This is only a starting capacity: each row takes 2 chars per cell plus a newline, and
        // the builder grows as needed.
        StringBuilder result = new StringBuilder((this.width * 2 * this.height) + 2);
        int row = 0;
        while (true) {
            int rowCount = this.height;
            if (row < rowCount) {
                byte[] bytes = this.rows[row];
                int width = this.width;
                for (int j = 0; j < width; j++) {
                    byte value = bytes[j];
                    switch (value) {
                        case 0:
                            result.append(" 0");
                            break;
                        case 1:
                            result.append(" 1");
                            break;
                        // For example, the row [1, 5] prints as " 1" and then two spaces, followed
                        // by a newline.
                        default:
                            result.append("  ");
                            break;
                    }
                }
                result.append('\n');
                row++;
            } else {
                return result.toString();
            }
        }
    }
}
