/*
 * A Kotlin function type whose apply takes two Integers, an Object and a List.
 */
package functions;

import java.util.List;

public interface QuadFunction extends kotlin.Function {
    Object apply(Integer t, Object t1, Integer t2, List t3);
}
