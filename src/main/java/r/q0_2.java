package r;

/**
 * Placeholder type named only by androidx.activity.d_2, which nothing runs, and by r.x0_2, which
 * holds one; it has no members.
 */
public class q0_2 {
}
