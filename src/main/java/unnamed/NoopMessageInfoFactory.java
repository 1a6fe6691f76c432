/*
 * Factory that supports no class: isSupported is always false, and messageInfoFor always throws.
 */
package unnamed;

public final class NoopMessageInfoFactory implements MessageInfoFactory {
    @Override
    public boolean isSupported(Class<?> cls) {
        return false;
    }

    @Override
    public MessageInfo messageInfoFor(Class<?> cls) {
        throw new IllegalStateException("This should never be called.");
    }
}
