// Stand-in for the Amazon ads bridge (an ad service, not rebuilt here): nothing to release.
package com.social.Amazon;

public class AmazonAd {
    public static void destroy() {
    }
}
