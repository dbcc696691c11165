package functions;

/**
 * Represents a supplier of results.
 */
public interface Supplier extends kotlin.Function {

  /**
   * Gets a result.
   *
   * @return a result
   */
  Object get();
}
