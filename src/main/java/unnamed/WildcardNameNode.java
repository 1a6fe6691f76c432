/*
 * Serializable contract for a named node whose child nodes can be added, removed, iterated and
 * looked up by name or by node. ANY_MARKER and ANY_NON_NULL_MARKER are reserved names. equals and
 * hashCode are redeclared, so node equality is part of the contract.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public interface WildcardNameNode extends Serializable {
    public static final String ANY_MARKER = "*";
    public static final String ANY_NON_NULL_MARKER = "+";

    void add(WildcardNameNode childNode);

    boolean contains(String name);

    boolean contains(WildcardNameNode wildcardNameNode);

    @Override
    boolean equals(Object obj);

    String getName();

    @Deprecated
    boolean hasChildren();

    boolean hasReferences();

    @Override
    int hashCode();

    Iterator<WildcardNameNode> iterator();

    boolean remove(WildcardNameNode wildcardNameNode);
}
