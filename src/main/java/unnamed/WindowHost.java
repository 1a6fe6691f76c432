/*
 * Window state: a fixed default container size and the global keyboard modifiers, while
 * implementers must report focus.
 */
package unnamed;

public interface WindowHost {
    default long getContainerSize_YbymL2g() {
        return ga8.constructor_impl(-9223372034707292160L);
    }

    default int getKeyboardModifiers_k7X9c1A() {
        return ((fec) s1i.Companion.getGlobalKeyboardModifiers$ui_release().getValue()).unbox_impl();
    }

    boolean isWindowFocused();
}
