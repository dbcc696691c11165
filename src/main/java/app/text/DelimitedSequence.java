/*
 * Lazy sequence of IntRange values over a string, built from the input, a start index, a limit and
 * the delimiter finder. Each call to iterator() returns a new MatchRangeIterator that is given
 * this sequence.
 */
package app.text;

import kotlin.sequences.Sequence;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;

public final class DelimitedSequence implements Sequence<kotlin.ranges.IntRange> {
    public final CharSequence input;
    public final int startIndex;
    public final int limit;
    public final Function2<CharSequence, Integer, Pair<Integer, Integer>> delimiters;

    public DelimitedSequence(String input, int startIndex, int limit, DelimitedSearch delimiters) {
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.delimiters = delimiters;
    }

    @Override
    public Iterator<kotlin.ranges.IntRange> iterator() {
        return new MatchRangeIterator(this);
    }
}
