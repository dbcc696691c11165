/*
 * Implements a two-argument function whose behaviour is picked by kind. With kind 0 it takes a
 * character sequence and a start index and looks from there for the earliest position where any
 * delimiter string in payload occurs, with or without case per ignoreCase. It returns a Pair of
 * that index and the matched delimiter's length, or null when nothing matches. Any other kind
 * treats the arguments as a coroutine context and an element and returns their sum.
 * DelimitedSequence holds an instance as its delimiter finder.
 */
package app.text;


import kotlin.text.StringsKt;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class DelimitedSearch extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    /**
     * Chooses the branch in invoke: 0 for the delimiter search, any other value for context
     * combining.
     */
    public final int kind;
    /**
     * For kind 0 this is cast to a List of String delimiters on every call, so any other type
     * fails with ClassCastException.
     */
    public final Object payload;
    public final boolean ignoreCase;

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        switch (kind) {
            case 0: {
                // Finds the first delimiter at or after the start index; yields (index, delimiter length) or null
                CharSequence input = (CharSequence) firstArg;
                int startIndex = ((Number) secondArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "$this$$receiver");
                List delimitersList = (List) payload;
                boolean ignoreCase = this.ignoreCase;
                kotlin.Pair result = null;
                kotlin.Pair nextOccurrence;
                search:
                {
                    // Fast path: a case-sensitive search for a single delimiter is a plain indexOf
                    // from startIndex, giving its first hit or null.
                    if (!ignoreCase && delimitersList.size() == 1) {
                        int singleSize = delimitersList.size();
                        if (singleSize == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }

                        if (singleSize != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }

                        String delimiter = (String) delimitersList.get(0);
                        int singleIndex = StringsKt.indexOf(input, delimiter, startIndex, false);
                        if (singleIndex >= 0) {
                            Integer index = singleIndex;
                            nextOccurrence = new kotlin.Pair(index, delimiter);
                        } else {
                            nextOccurrence = null;
                        }
                    } else {
                        // A negative start is raised to 0 so the region comparisons never get a
                        // negative offset.
                        startIndex = startIndex < 0 ? 0 : startIndex;
                        // The range ends at input.length() inclusive, so the position just past
                        // the last character is also tried; a start beyond the length gives an
                        // empty range and a null result.
                        kotlin.ranges.IntProgression indices = new kotlin.ranges.IntRange(startIndex, input.length());
                        // Strings go through regionMatches and other CharSequence types through
                        // regionMatchesImpl; both branches scan the same positions in the same
                        // way.
                        boolean isString = input instanceof String;
                        int step = indices.getStep();
                        int last = indices.getLast();
                        if (isString) {
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    // A new iterator per position means every delimiter is tried
                                    // at each index in list order, and the first match wins even
                                    // if a later, longer one also matches there: with delimiters
                                    // ["a", "ab"] and input "xab" from 0, index 1 yields (1, 1).
                                    Iterator iterator = delimitersList.iterator();
                                    Object element;
                                    String it;
                                    String inputString;
                                    do {
                                        if (!iterator.hasNext()) {
                                            element = null;
                                            break;
                                        }
                                        element = iterator.next();
                                        it = (String) element;
                                        inputString = (String) input;
                                    } while (!StringsKt.regionMatches(it, 0, inputString, startIndex, it.length(), ignoreCase));

                                    String matchedString = (String) element;
                                    if (matchedString != null) {
                                        Integer index = startIndex;
                                        nextOccurrence = new kotlin.Pair(index, matchedString);
                                        break search;
                                    }

                                    // Stop after the last position; the step is 1, so positions
                                    // run startIndex, startIndex+1, up to input.length().
                                    if (startIndex == last) {
                                        break;
                                    }

                                    startIndex += step;
                                }
                                nextOccurrence = null;
                            } else {
                                nextOccurrence = null;
                            }
                        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                Iterator iterator = delimitersList.iterator();
                                Object element;
                                String it;
                                do {
                                    if (!iterator.hasNext()) {
                                        element = null;
                                        break;
                                    }
                                    element = iterator.next();
                                    it = (String) element;
                                } while (!StringsKt.regionMatchesImpl(it, 0, input, startIndex, it.length(), ignoreCase));

                                String matchedString = (String) element;
                                if (matchedString != null) {
                                    Integer index = startIndex;
                                    nextOccurrence = new kotlin.Pair(index, matchedString);
                                    break search;
                                }

                                if (startIndex == last) {
                                    break;
                                }

                                startIndex += step;
                            }
                            nextOccurrence = null;
                        } else {
                            nextOccurrence = null;
                        }
                    }
                }

                // Swaps the delimiter string for its length, e.g. input "a,b;c" with delimiters
                // [",", ";"] from index 2 gives (3, 1).
                if (nextOccurrence != null) {
                    Integer length = ((String) nextOccurrence.getSecond()).length();
                    result = new kotlin.Pair(nextOccurrence.getFirst(), length);
                }
                return result;
            }
            default: {
                // Non-zero kinds ignore payload and ignoreCase and return the first context plus
                // the given element.
                return ((kotlin.coroutines.CoroutineContext) firstArg).plus((kotlin.coroutines.CoroutineContext.Element) secondArg);
            }
        }
    }

    /**
     * kind selects the branch taken in invoke. payload and ignoreCase matter only for kind 0.
     */
    public DelimitedSearch(Object payload, int kind, boolean ignoreCase) {
        // Lambda takes the arity, two here to match the two arguments of invoke.
        super(2);
        this.kind = kind;
        this.payload = payload;
        this.ignoreCase = ignoreCase;
    }
}
