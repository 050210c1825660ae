/*
 * Pairs two byte arrays exactly as passed: the first argument becomes first and the second becomes
 * second.
 */
package app.bytes;

public final class BytePair {
    public final byte[] first;
    public final byte[] second;

    public BytePair(byte[] secondVal, byte[] decode) {
        this.first = secondVal;
        this.second = decode;
    }
}
