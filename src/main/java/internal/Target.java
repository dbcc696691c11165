package internal;

/** Stands in for a CameraX use-case target, as the dead app/camera/TargetPair names it. */
public interface Target {
}
