package androidx.lifecycle;

/**
 * Placeholder type named only by androidx.activity.d_2, which nothing runs (and by nothing
 * else); it has the members d_2 uses and no behaviour of its own.
 */
public enum m_2 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
