/*
 * Predicate interface with static factories for equality and negation, and default and/or/negate
 * combinators. The combinators only wrap predicates in helper objects, so nothing is evaluated
 * until test is called on the result.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.Objects;

public interface Predicate4 {
    @SuppressLint({"MissingNullability"})
    static <T> Predicate4 isEqual(@SuppressLint({"MissingNullability"}) final Object obj) {
        // A null target uses a separate predicate object, so the null case never goes through
        // EqualsPredicate.
        if (obj == null) {
            return new IndexedLambda(14);
        }
        return new EqualsPredicate(obj);
    }

    @SuppressLint({"MissingNullability"})
    static <T> Predicate4 not(@SuppressLint({"MissingNullability"}) Predicate4 predicate) {
        // A null predicate throws NullPointerException when the predicates are combined, not later
        // when test runs.
        Objects.requireNonNull(predicate);
        return predicate.negate();
    }

    @SuppressLint({"MissingNullability"})
    default Predicate4 and(@SuppressLint({"MissingNullability"}) Predicate4 predicate) {
        Objects.requireNonNull(predicate);
        // and and or share CompositePredicate and differ only by the third argument: 1 for and, 0
        // for or.
        return new CompositePredicate(this, predicate, 1);
    }

    @SuppressLint({"MissingNullability"})
    default Predicate4 negate() {
        return new CallbackAdapter2(this, 20);
    }

    @SuppressLint({"MissingNullability"})
    default Predicate4 or(@SuppressLint({"MissingNullability"}) Predicate4 predicate) {
        Objects.requireNonNull(predicate);
        return new CompositePredicate(this, predicate, 0);
    }

    boolean test(Object obj);
}
