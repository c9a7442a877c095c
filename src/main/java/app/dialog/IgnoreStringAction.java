/*
 * Kotlin one-argument function that only casts and null-checks its String argument and returns
 * Unit; InputDialog uses it as the text-change action, so typing triggers nothing else.
 */
package app.dialog;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import util.CommonUtils;

public final class IgnoreStringAction extends Lambda implements Function1 {
   public static final IgnoreStringAction instance = new IgnoreStringAction(1);

   public IgnoreStringAction(int arity) {
      super(arity);
   }

   public final Object invoke(Object value) {
      CommonUtils.checkParameterNotNull((String)value, "it");
      return Unit.INSTANCE;
   }
}
