/*
 * Holds integer ids for the app's style attributes, one static field per attribute, so code can
 * refer to them by name instead of by raw numbers.
 */
package unnamed;

/**
 * The fields are static but not final, so any code can reassign them at runtime and every later
 * reader sees the new value.
 */
public abstract class AttributeIds {
    public static int alpha = 0x7F04003D;
    public static int font = 0x7F0402C1;
    public static int fontProviderAuthority = 0x7F0402C3;
    public static int fontProviderCerts = 0x7F0402C4;
    public static int fontProviderFallbackQuery = 0x7F0402C5;
    public static int fontProviderFetchStrategy = 0x7F0402C6;
    public static int fontProviderFetchTimeout = 0x7F0402C7;
    public static int fontProviderPackage = 0x7F0402C8;
    public static int fontProviderQuery = 0x7F0402C9;
    public static int fontProviderSystemFontFamily = 0x7F0402CA;
    public static int fontStyle = 0x7F0402CB;
    public static int fontVariationSettings = 0x7F0402CC;
    public static int fontWeight = 0x7F0402CD;
    public static int lStar = 0x7F04035B;
    public static int nestedScrollViewStyle = 0x7F04047F;
    public static int queryPatterns = 0x7F0404DC;
    public static int shortcutMatchRequired = 0x7F040541;
    public static int ttcIndex = 0x7F04068F;
}
