/*
 * Consumer that passes any object it receives to SpannedData.a unchanged.
 */
package com.google.android.exoplr2avp.source;

import com.google.android.exoplr2avp.util.Consumer;

public final class SpannedDataConsumer implements Consumer<Object> {
  @Override
  public void accept(Object o) {
    SpannedData.a(o);
  }
}
