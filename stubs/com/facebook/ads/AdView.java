// Stand-in for the Audience Network SDK's AdView: ad services are not rebuilt here.
// loadAd() shows a plain placeholder banner, one solid colour, as high as its AdSize.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View implements Ad {
    private final AdSize adSize;
    private int heightPx;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    public void loadAd() {
        heightPx = Math.round(adSize.heightDp * getResources().getDisplayMetrics().density);
        setBackgroundColor(Color.rgb(0x3B, 0x59, 0x98));
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(heightPx, heightMeasureSpec));
    }
}
