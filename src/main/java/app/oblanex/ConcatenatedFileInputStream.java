package app.oblanex;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

/**
 * An {@link InputStream} that concatenates the bytes read from a sequence of files given as an
 * {@link java.util.Enumeration java.util.Enumeration}.
 */
public final class ConcatenatedFileInputStream extends InputStream {

  public final Enumeration<File> files;
  public FileInputStream currentStream;

  /** Creates a ConcatenatedFileInputStream for reading the files. */
  public ConcatenatedFileInputStream(Enumeration<File> files) throws IOException {
    this.files = files;
    // Opens the first file at once, so currentStream is null from the start when the enumeration
    // is empty.
    openNextFile();
  }

  /**
   * Closes the current stream (if any), and opens the next stream. Sets {@code currentStream} to
   * null if no stream is available.
   */
  public final void openNextFile() throws IOException {
    if (currentStream != null) {
      currentStream.close();
    }
    if (files.hasMoreElements()) {
      currentStream = new FileInputStream(files.nextElement());
    } else {
      currentStream = null;
    }
  }

  @Override
  public void close() throws IOException {
    super.close();
    if (currentStream != null) {
      currentStream.close();
      currentStream = null;
    }
  }

  @Override
  public int read() throws IOException {
    while (currentStream != null) {
      int result = currentStream.read();
      if (result != -1) {
        return result;
      }
      // An exhausted file is closed and the next one is tried, so empty files are skipped.
      openNextFile();
    }
    return -1;
  }

  @Override
  public int read(byte b[], int off, int len) throws IOException {
    // Checked before the argument checks, so after the last file even invalid arguments return -1.
    if (currentStream == null) {
      return -1;
    }
    if (b == null) {
      throw new NullPointerException();
    } else if (off < 0 || len < 0 || len > b.length - off) {
      throw new IndexOutOfBoundsException();
    } else if (len == 0) {
      return 0;
    }
    do {
      int result = currentStream.read(b, off, len);
      // A read of 0 or -1 moves on to the next file; only a positive count is returned, and it
      // never spans two files.
      if (result > 0) {
        return result;
      }
      openNextFile();
    } while (currentStream != null);
    return -1;
  }
}
