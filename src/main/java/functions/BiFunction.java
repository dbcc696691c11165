package functions;

/**
 * Two-argument counterpart of Function; arguments and result are untyped.
 */
public interface BiFunction extends kotlin.Function {
  Object apply(Object t, Object t1);
}
