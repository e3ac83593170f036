/*
 * Multiset entry view over one node of a CountingMultiset, exposing that node's element and count.
 */
package com.lorretec;

public final class MultisetElementIterator extends MultisetSupport.BaseEntry<Object> {

    public final CountingMultiset.Node entry;
    public final CountingMultiset multiset;

    public MultisetElementIterator(CountingMultiset multiset,CountingMultiset.Node entry) {
        this.entry = entry;
        this.multiset = multiset;
    }

    @Override
    public int getCount() {
        final CountingMultiset.Node entry = this.entry;
        int count = entry.count;
        // A stored count of zero is not taken as final, and the multiset is asked for the
        // element's count instead. For example, node count 0 with multiset count 3 returns 3.
        if (count == 0) {
            count = multiset.count(entry.element);
        }
        return count;
    }

    @Override
    public Object getElement() {
        return entry.element;
    }
}
