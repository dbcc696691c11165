/*
 * Lets Kotlin call this two-argument function, because the Function2 invoke forwards to apply.
 */
package functions;

public interface BiFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
  Object apply(Object t, Object t1);

  @Override
  default Object invoke(Object t, Object t1) {
    return apply(t, t1);
  }
}
