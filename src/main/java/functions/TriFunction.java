package functions;

/**
 * Three-argument counterpart of Function; arguments and result are untyped.
 */
public interface TriFunction extends kotlin.Function {
  Object apply(Object t, Object t1, Object t2);
}
