/*
 * Returns the ConfigValue stored under the name in the container's value map, cast without
 * checking.
 */
package unnamed;

public class ConfigLookup {

    public final ConfigContainer container;

    public ConfigLookup(ConfigContainer container) {
        this.container = container;
    }

    public ConfigValue lookup(String name) {
        return (ConfigValue) container.getValues().get(name);
    }
}
