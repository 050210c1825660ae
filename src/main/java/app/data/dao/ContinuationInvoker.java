/*
 * Function wrapper that casts its one argument to a Continuation. It passes that Continuation,
 * with the captured PickupContentDao and list, to DaoTransactionHelper.updateInTransaction and
 * returns whatever that call returns.
 */
package app.data.dao;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ContinuationInvoker implements Function1 {
  public final List val$segment;

  public final PickupContentDao this$0;

  public ContinuationInvoker(final PickupContentDao arg0, final List arg1) {
    this.this$0 = arg0;
    this.val$segment = arg1;
  }

  @Override
  public Object invoke(final Object o) {
    // The unchecked cast throws ClassCastException if the argument is not a Continuation.
    final Continuation continuation = (Continuation) o;
    return DaoTransactionHelper.updateInTransaction(this.this$0, val$segment, continuation);
  }
}
