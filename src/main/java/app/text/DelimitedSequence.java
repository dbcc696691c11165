package app.text;

import e8.b_2;

import java.util.Iterator;

/**
 * Holds the input, start index, limit and delimiter search. Every iterator() call returns a new
 * MatchRangeIterator over this sequence.
 */
public final class DelimitedSequence implements b_2 {
    public final CharSequence input;
    public final int startIndex;
    public final int limit;
    public final x7.e_2 delimiters;

    public DelimitedSequence(String input, int startIndex, int limit, DelimitedSearch delimiters) {
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.delimiters = delimiters;
    }

    @Override
    public Iterator iterator() {
        return new MatchRangeIterator(this);
    }
}
