package unnamed;

// Holds a shared default instance.
public abstract class Defaults {

  /**
   * One provider, created when the class loads and shared by every user of Defaults.
   */
  public static final IntegrityServiceProvider integrityServiceProvider = new IntegrityServiceProvider();

}
