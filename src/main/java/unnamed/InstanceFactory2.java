package unnamed;

/**
 * Single-method factory that creates an object from one argument.
 */
public interface InstanceFactory2 {
    Object newInstance(Object argument);
}
