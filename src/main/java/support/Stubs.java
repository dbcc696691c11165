package support;

/** Takes an argument and does nothing with it (TaskRunner cases 6 and 7, which then throw). */
public final class Stubs {
    private Stubs() {
    }

    public static void touch(Object obj) {
    }
}
