package carousel;

/**
 * The snap target MaterialUtils.findSnapTarget returns (Material's carousel snapping, which the
 * served Material 1.2.1 does not have). No member is used.
 */
public class SnapTarget {
}
