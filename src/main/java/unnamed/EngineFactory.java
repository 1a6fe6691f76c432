/*
 * Each call to create builds a new Engine, with no caching.
 */
package unnamed;

public class EngineFactory {
    public Engine create() {
        return new Engine();
    }
}
