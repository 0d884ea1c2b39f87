/*
 * Composes two rules in order: fold threads the accumulator through the first rule and then the
 * second, and matchesAll needs both to match. Equality, hashing and the string form all combine
 * both parts in that order.
 */
package unnamed;

public final class ChainedRule implements Rule {
    public final Rule first;
    public final Rule second;

    public ChainedRule(Rule first, Rule second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Rule then(Rule rule) {
        return HashUtil.chain(this, rule);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ChainedRule) {
            ChainedRule chainedRule = (ChainedRule) obj;
            if (Equality.areEqual(this.first, chainedRule.first) && Equality.areEqual(this.second, chainedRule.second)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean matchesAll(RulePredicate predicate) {
        return this.first.matchesAll(predicate) && this.second.matchesAll(predicate);
    }

    @Override
    public final int hashCode() {
        // Computes second times 31 plus first, so swapping the two parts usually changes the hash,
        // in line with the order-sensitive equals.
        int firstHash = this.first.hashCode();
        return this.second.hashCode() * 31 + firstHash;
    }

    @Override
    public final Object fold(Object obj, RuleFolder folder) {
        return this.second.fold(this.first.fold(obj, folder), folder);
    }

    @Override
    public final String toString() {
        // Folds both rules into text starting from an empty string and wraps the result in square
        // brackets.
        return HashUtil.buildString(new StringBuilder("["), (String) fold("", OptionSet.STRING_FOLDER), ']');
    }
}
