package app.oblanex;

import java.util.Arrays;

/**
 * A parser for the zip local header format, which emits parsed entries as it reads.
 *
 * <p>Instances are not thread-safe.
 */
public final class ZipLocalHeaderParser {
  public byte[] buffer = new byte[4096];
  public int bufferedCount = 0;
  public int nameLength = -1;
  public long signature = -1;
  public boolean badSignature = false;
  public int dataOffset = 30;
  public long compressedSize = -1;
  public int compressionMethod = -1;
  public String entryName = null;

  /**
   * Buffers bytes of a local header from {@code data}, parsing its fixed fields once the first 30
   * bytes are available.
   *
   * @param offset in the data from which to read from.
   * @param numBytes available in data from that offset.
   * @param data array in which to read from.
   * @return the number of bytes taken from data, or -1 if the header is not complete yet.
   */
  public int feedData(int offset, int numBytes, byte[] data) {
    // Returns 0 once 30 bytes are already buffered, so repeated calls go straight to the
    // variable-length part.
    int headerBytesRead = appendToBuffer(30, offset, numBytes, data);
    if (headerBytesRead == -1) {
      return -1;
    } else if (signature == -1) {
      // The fixed 30 bytes are buffered: read the signature and, if valid, the header fields.
      int signatureLow = ByteUtils.readShort(0, buffer);
      // Two little-endian 16-bit halves combined and masked to an unsigned 32-bit value; signature
      // stays set until buildEntry resets it, so the fixed fields are parsed only once per header.
      signature = (ByteUtils.readShort(2, buffer) << 16 | signatureLow) & 0xffffffffL;
      // Local file header signature 0x04034b50.
      if (signature == 67324752L) {
        badSignature = false;
        int sizeLow = ByteUtils.readShort(18, buffer);
        compressedSize = (ByteUtils.readShort(20, buffer) << 16 | sizeLow) & 0xffffffffL;
        compressionMethod = ByteUtils.readShort(8, buffer);
        nameLength = ByteUtils.readShort(26, buffer);
        int extraLength = ByteUtils.readShort(28, buffer);
        // Example: name length 10 and extra length 4 give data offset 44.
        dataOffset = 30 + nameLength + extraLength;

        // Double the buffer until the whole header fits.
        if (buffer.length < dataOffset) {
          int newSize = buffer.length;
          do {
            // Example: a 4096-byte buffer with data offset 9000 grows to 16384.
            newSize <<= 1;
          } while (newSize < dataOffset);
          buffer = Arrays.copyOf(buffer, newSize);
        }
      } else {
        // On a bad signature dataOffset stays 30, so only the fixed bytes are consumed and no name
        // is read.
        badSignature = true;
      }
    }
    int dataBytesRead =
        appendToBuffer(this.dataOffset, offset + headerBytesRead,
            numBytes - headerBytesRead, data);
    if (dataBytesRead == -1) {
      return -1;
    }
    int totalBytesRead = headerBytesRead + dataBytesRead;
    // badSignature may have been set above or in a previous call.
    if (!badSignature && entryName == null) {
      // Decoded with the platform default charset.
      entryName = new String(buffer, 30, nameLength);
    }
    return totalBytesRead;
  }

  /**
   * Creates a resulting {@link ZipEntryInfo} based on the current state of this object and, once
   * the whole header has been read, resets it as if nothing had been fed yet.
   */
   public ZipEntryInfo buildEntry() {
    boolean done = false;
    byte[] headerBuffer;
    // An incomplete header gives a partial copy and leaves the state untouched, so feeding can
    // resume.
    if (bufferedCount < dataOffset) {
      headerBuffer = Arrays.copyOf(buffer, bufferedCount);
    } else {
      headerBuffer = Arrays.copyOf(buffer, dataOffset);
      done = true;
    }

    ZipEntryInfo entry =
        new ZipEntryInfo(
            compressionMethod,
            compressedSize,
            entryName,
            !done,
            badSignature,
            headerBuffer);

    if (done) {
      // Reset everything since it's done parsing.
      bufferedCount = 0;
      nameLength = -1;
      signature = -1;
      badSignature = false;
      dataOffset = 30;
      compressedSize = -1;
      compressionMethod = -1;
      entryName = null;
    }

    return entry;
  }

  public int appendToBuffer(int requiredBytes, int offset, int dataBytes, byte[] data) {
    if (bufferedCount >= requiredBytes) {
      return 0;
    }
    // Read either all the bytes available or until it's full.
    int bytesRead = Math.min(dataBytes, requiredBytes - bufferedCount);
    System.arraycopy(data, offset, buffer, bufferedCount, bytesRead);
    bufferedCount += bytesRead;
    // -1 tells the caller the required size is still not reached and all given bytes were
    // consumed.
    int totalBytesRead = bufferedCount < requiredBytes ? -1 : bytesRead;
    return totalBytesRead;
  }
}
