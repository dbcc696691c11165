package support;

/** R8's "unused argument" touch of the removed library cases of TaskRunner (0, 1, 6, 7). */
public final class Stubs {
    private Stubs() {
    }

    public static void touch(Object obj) {
    }
}
