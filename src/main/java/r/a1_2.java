package r;

/**
 * Placeholder type named only by androidx.activity.d_2, which nothing runs, and by r.l0_2, whose
 * pending item it is; it has no members.
 */
public class a1_2 {
}
