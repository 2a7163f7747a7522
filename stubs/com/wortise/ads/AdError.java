// Stand-in for the Wortise SDK (not served here): a load error.
package com.wortise.ads;

public enum AdError {
    NO_FILL
}
