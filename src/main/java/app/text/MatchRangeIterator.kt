/*
 * Splits input.input lazily into the ranges that lie between delimiter matches. hasNext and next
 * share a cache: state -1 makes computeNext fill nextRange, and next hands that range out and
 * resets state to -1. A searchIndex of -1 marks that the final range has been produced.
 */
package app.text

class MatchRangeIterator(private val input: DelimitedSequence) : Iterator<IntRange> {
    private var state = -1 // -1: not computed, 0: done, 1: ready
    private var nextState = input.startIndex.coerceIn(0, input.input.length)
    private var searchIndex = nextState
    private var nextRange: IntRange? = null

    private fun computeNext() {
        if (searchIndex < 0) {
            state = 0
            nextRange = null
            return
        }

        // With a positive limit, each computed range counts, and the last one allowed takes the
        // rest. For limit 2, the second call ends with the tail.
        if ((input.limit > 0 && ++matchCount >= input.limit) || searchIndex > input.input.length) {
            nextRange = nextState..input.input.lastIndex
            searchIndex = -1
        } else {
            val match = input.delimiters(input.input, searchIndex)
            if (match == null) {
                nextRange = nextState..input.input.lastIndex
                searchIndex = -1
            } else {
                val (index, length) = match
                nextRange = nextState until index
                nextState = index + length
                // After a zero-length match the search moves one past it, so the same spot cannot
                // match again.
                searchIndex = if (length == 0) nextState + 1 else nextState
            }
        }

        state = 1
    }

    override fun next(): IntRange {
        if (state == -1) {
            computeNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        val result = nextRange
        nextRange = null
        state = -1
        return result as IntRange
    }

    override fun hasNext(): Boolean {
        if (state == -1) {
            computeNext()
        }
        return state == 1
    }

    private var matchCount = 0
}
