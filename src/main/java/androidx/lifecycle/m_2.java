package androidx.lifecycle;

/**
 * Stand-in for an R8-obfuscated library internal named only by the dead androidx.activity.d_2
 * (and nothing else); it has the members d_2 uses and no behaviour of its own.
 */
public enum m_2 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
