// Stand-in for the Amazon APS SDK (not served): only the members AmazonAdapter calls; it keeps the settings it is given.
package com.amazon.device.ads;

public enum MRAIDPolicy { AUTO_DETECT, DFP, CUSTOM, NONE }
