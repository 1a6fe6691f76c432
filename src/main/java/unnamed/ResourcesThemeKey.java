package unnamed;

import android.content.res.Resources;

import androidx.core.util.ObjectsCompat;

/**
 * An immutable key for a {@link Resources Resources} and {@link Resources.Theme Resources.Theme}
 * combination.
 */
public final class ResourcesThemeKey {
  /**
   * resources must be non-null, because equals calls resources.equals directly; theme is
   * documented as nullable.
   */
  public final Resources resources;
  public final Resources.Theme theme;

  /**
   * Constructs an immutable key for a {@link Resources} and {@link Resources.Theme} combination.
   *
   * @param resources is the {@link Resources}.
   * @param theme is the {@link Resources.Theme}. May be {@code null}.
   */
  public ResourcesThemeKey(Resources resources, Resources.Theme theme) {
    this.resources = resources;
    this.theme = theme;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || ResourcesThemeKey.class != o.getClass()) return false;
    final ResourcesThemeKey that = (ResourcesThemeKey) o;
    return this.resources.equals(that.resources) && ObjectsCompat.equals(this.theme, that.theme);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal keys hash alike.
    return ObjectsCompat.hash(resources, theme);
  }
}
