/*
 * Splits a character sequence lazily at each character the splitter's matcher accepts, giving one
 * string per piece, empty pieces included. hasNext computes the next piece and stores it in
 * nextItem, and next hands it over and resets the state so the following hasNext computes again.
 * offset is where the next search starts, or -1 once the text is used up. limit caps how many
 * pieces are made, and the last one takes the rest of the text.
 */
package unnamed;

import java.util.Iterator;

public final class SplittingIterator implements Iterator {
    public String nextItem;
    public final RtspListener splitter;
    /**
     * Values seen here: 2 before a piece is computed, 4 while computing, 1 with a piece ready and
     * 3 when finished.
     */
    public int state;
    public int offset;
    public int limit;
    public final CharSequence toSplit;

    public SplittingIterator(RtspListener splitter, MultiCallbackAdapter callbackAdapter, CharSequence toSplit) {
        this.splitter = splitter;
        this.state = 2;
        this.offset = 0;
        this.limit = Integer.MAX_VALUE;
        this.toSplit = toSplit;
    }

    @Override
    public final boolean hasNext() {
        int currentState = this.state;
        // Reaching hasNext while the state is 4 means a computation is already running, and that
        // case goes to ErrorLogger.fail.
        if(currentState != 4) {
            int stateIndex = CommonUtils.stateOrdinal(currentState);
            if(stateIndex != 0) {
                if(stateIndex != 2) {
                    this.state = 4;
                    int start = this.offset;
                    String item;
                    while(true) {
                        // Example with "a,b,c" split at ',': the first pass finds ',' at 1, sets
                        // offset 2 and yields "a"; the next yields "b" with offset 4; the last
                        // finds no separator, ends at 5, sets offset -1 and yields "c"; the pass
                        // after that sees -1 and finishes.
                        int end = this.offset;
                        if(end == -1) {
                            this.state = 3;
                            item = null;
                            break;
                        }

                        CharPredicate separator = (CharPredicate)this.splitter.matcher;
                        CharSequence text = this.toSplit;
                        int length = text.length();
                        IndexChecks.checkPosition(end, length);
                        // Find the next separator character.
                        while(true) {
                            if(end >= length) {
                                end = -1;
                                break;
                            }

                            if(separator.matches(text.charAt(end))) {
                                break;
                            }

                            ++end;
                        }

                        if(end == -1) {
                            end = text.length();
                            this.offset = -1;
                        }
                        else {
                            this.offset = end + 1;
                        }

                        int newOffset = this.offset;
                        // If the offset has not moved past start, it steps by one, or becomes -1
                        // past the text end, and the search repeats.
                        if(newOffset == start) {
                            ++newOffset;
                            this.offset = newOffset;
                            if(newOffset > text.length()) {
                                this.offset = -1;
                            }
                            continue;
                        }

                        // Character reads kept for their bounds checks.
                        if(start < end) {
                            text.charAt(start);
                        }

                        if(end > start) {
                            text.charAt(end - 1);
                        }

                        int remaining = this.limit;
                        // With one piece left, that piece takes the rest of the text, and offset
                        // -1 ends the iteration after it.
                        if(remaining == 1) {
                            end = text.length();
                            this.offset = -1;
                            if(end > start) {
                                text.charAt(end - 1);
                            }
                        }
                        else {
                            this.limit = remaining - 1;
                        }

                        // Adjacent separators give start equal to end, so "a,,b" yields an empty
                        // piece, and an empty text yields one empty piece.
                        item = text.subSequence(start, end).toString();
                        break;
                    }

                    this.nextItem = item;
                    if(this.state != 3) {
                        this.state = 1;
                        return true;
                    }

                    return false;
                }

                return false;
            }

            return true;
        }

        ErrorLogger.fail();
        return false;
    }

    @Override
    public final Object next() {
        if(!this.hasNext()) {
            IteratorErrors.noSuchElement();
            return null;
        }

        this.state = 2;
        String item = this.nextItem;
        this.nextItem = null;
        return item;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
