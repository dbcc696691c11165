/*
 * Lets Kotlin call this three-argument function, because the Function3 invoke forwards straight to
 * apply.
 */
package functions;

public interface TriFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
  Object apply(Object t, Object t1, Object t2);

  @Override
  default Object invoke(Object t, Object t1, Object t2) {
    return apply(t, t1, t2);
  }
}
