/*
 * Declares one method that returns install IDs as an l88 value.
 */
package unnamed;

public interface InstallIdsProvider {

    l88 getInstallIds();
}
