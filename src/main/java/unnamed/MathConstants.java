package unnamed;

/** class that provides a convenient reference to common mathematical constants.
*/
public abstract class MathConstants extends MathUtils {
  /**
   * The ratio of a circle's circumference to its diameter.
   */
  public static final double PI = 3.1415926535897931159979634685441851615905761718750;

  /**
   * The base of the natural logarithm, also known as Euler's number.
   */
  public static final double E = 2.7182818284590450907955982984276488423347473144531250;
}
