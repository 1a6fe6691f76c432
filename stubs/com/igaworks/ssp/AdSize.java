// Stand-in for the AdPopcorn SSP SDK's banner sizes (com.igaworks.ssp, not served).
package com.igaworks.ssp;

public enum AdSize {
    BANNER_320x50,
    BANNER_320x100,
    BANNER_300x250,
    BANNER_ADAPTIVE_SIZE
}
