/*
 * Creating an instance builds an AlgorithmWrapper and immediately calls its AlgorithmStart method.
 */
package app.algorithm;

import com.example.algorithm.AlgorithmWrapper;

public final class AlgorithmStarter {

    public final AlgorithmWrapper wrapper = new AlgorithmWrapper();

    public AlgorithmStarter() {
        wrapper.AlgorithmStart();
    }
}
