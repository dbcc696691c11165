package support;

/**
 * Takes an argument and does nothing with it: TaskRunner's cases 6 and 7, for library code the app
 * does not carry, pass theirs here.
 */
public final class Stubs {
    private Stubs() {
    }

    public static void touch(Object obj) {
    }
}
