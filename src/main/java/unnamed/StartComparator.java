/*
 * Orders AnnotatedText spans by ascending start offset and treats spans with equal starts as
 * equal; any other object type fails the cast.
 */
package unnamed;

import java.util.Comparator;

public final class StartComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return Comparisons.compareValues(Integer.valueOf(((AnnotatedText.Span) obj).getStart()), Integer.valueOf(((AnnotatedText.Span) obj2).getStart()));
    }
}
