// Stand-in for Google Mobile Ads (AdMob; play-services-ads-api is not served): only the members the daro code calls.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    private final int width, height;

    public AdSize(int width, int height) { this.width = width; this.height = height; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    @Override public boolean equals(Object o) { return o instanceof AdSize && ((AdSize) o).width == width && ((AdSize) o).height == height; }
    @Override public int hashCode() { return width * 31 + height; }
    @Override public String toString() { return width + "x" + height; }
}
