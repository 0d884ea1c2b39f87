/*
 * Wraps a Matcher and its non-null input; getRange turns the current match's start and end into an
 * IntSpan.
 */
package unnamed;

import java.util.regex.Matcher;

public final class RegexMatchResult {
    public final Matcher matcher;
    public final CharSequence input;
    public MatchGroupList lastResult;

    public RegexMatchResult(Matcher matcher, CharSequence charSequence) {
        charSequence.getClass();
        this.matcher = matcher;
        this.input = charSequence;
    }

    public final IntSpan getRange() {
        Matcher matcher = this.matcher;
        // matcher.start throws IllegalStateException if no match has been made yet.
        return RangeUtils.until(matcher.start(), matcher.end());
    }
}
