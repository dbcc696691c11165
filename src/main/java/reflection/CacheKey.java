/*
 * Keys a cache by owner identity and target method. equals compares owners with == and targets
 * with equals. hashCode adds the target signature's hash to the owner's hashCode, so equal keys
 * always hash alike.
 */
package reflection;

public final class CacheKey {
    public final Object owner;
    public final TargetMethod target;
    public volatile boolean valid;

    public CacheKey(Object owner, TargetMethod target) {
        this.owner = owner;
        this.target = target;
        this.valid = true;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        return this.owner == cacheKey.owner && this.target.equals(cacheKey.target);
    }

    public final int hashCode() {
        return this.target.signature.hashCode() + this.owner.hashCode();
    }
}
