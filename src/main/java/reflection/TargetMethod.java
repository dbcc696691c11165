package reflection;

/**
 * A subscriber method as cached by CacheKey (EventBus' SubscriberMethod). signature identifies the
 * method, e.g. "com.x.Foo#onEvent(com.x.Event".
 */
public final class TargetMethod {
    public final String signature;

    public TargetMethod(String signature) {
        this.signature = signature;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TargetMethod && signature.equals(((TargetMethod) other).signature);
    }

    @Override
    public int hashCode() {
        return signature.hashCode();
    }
}
