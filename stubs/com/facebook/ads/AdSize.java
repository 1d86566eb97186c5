// Stand-in for the Audience Network SDK's AdSize: ad services are not rebuilt here.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_320_50 = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
