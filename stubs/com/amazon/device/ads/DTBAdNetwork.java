// Stand-in for the Amazon APS SDK (not served): the ad network APS serves through (AmazonManager names ADMOB).
package com.amazon.device.ads;

public enum DTBAdNetwork { ADMOB }
