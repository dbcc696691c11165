/*
 * Empty Serializable subclass of RandomProvider; its constructor ignores the int.
 */
package random;

import java.io.Serializable;

public final class RandomSeed extends RandomProvider implements Serializable {
    public RandomSeed(int i) {
    }
}
