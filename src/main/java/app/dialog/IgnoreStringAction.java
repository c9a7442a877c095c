package app.dialog;

import collection.LambdaBase;
import function.Function1;
import lazy.Unit;
import app.util.CommonUtils;

/**
 * Text change action that only checks that the new text is non-null. One shared instance serves
 * all callers.
 */
public final class IgnoreStringAction extends LambdaBase implements Function1 {
   public static final IgnoreStringAction instance = new IgnoreStringAction(1);

   public IgnoreStringAction(int arity) {
      super(arity);
   }

   public final Object invoke(Object value) {
      CommonUtils.checkParameterNotNull((String)value, "it");
      return Unit.INSTANCE;
   }
}
