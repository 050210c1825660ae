/*
 * Static helpers for string building, handing ints on one at a time, appending a looked-up item,
 * and wrapping provider factories.
 */
package app.component;

import java.util.ArrayList;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import layout.LayoutHelper;
import util.IntConsumers;

public final class ProviderUtils {

  public static String joinWithInts(String p1, int p2, String p3, int p4) {
    // For example "a", 1, "b", 2 yields "a1b2"; the ints are appended in decimal with no
    // separator.
    return new StringBuilder(p1).append(p2).append(p3).append(p4).toString();
  }

  public static void logFiveInts(int p1, int p2, int p3, int p4, int p5) {
    IntConsumers.consume(p1);
    IntConsumers.consume(p2);
    IntConsumers.consume(p3);
    IntConsumers.consume(p4);
    IntConsumers.consume(p5);
  }

  public static int addAndSum(LayoutHelper helper, long ptr, ArrayList list, int acc, int inc) {
    list.add(helper.itemAt(ptr));
    return acc + inc;
  }

  public static <T> Provider<T> createProvider(ApplicationComponent comp, int id) {
    // DoubleCheck makes the returned provider build its value once and return that same instance
    // on every later get.
    return DoubleCheck.provider(new ApplicationComponent.ProviderFactory<>(comp, id));
  }
}
