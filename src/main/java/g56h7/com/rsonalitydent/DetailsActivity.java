/*
 * Shows one bundled HTML page, chosen by the integer "id" extra, in a WebView with JavaScript and
 * zoom on, between two banner ads loaded in onCreate. onCreate also posts a delayed task on the
 * handler that builds and loads a full-screen interstitial, which shows itself from its load
 * callback. onDestroy clears that handler so the task cannot run once the screen is gone.
 * MyWebViewClient keeps link clicks inside the same WebView, and the back key returns to
 * MainActivity.
 */
package g56h7.com.rsonalitydent;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

public class DetailsActivity extends AppCompatActivity {
    WebView wv;
    int id;
    private com.facebook.ads.InterstitialAd interstitialAd;
    private com.facebook.ads.AdView adView, adView1;
    /**
     * The delayed interstitial task is posted here, and onDestroy clears this same instance, so
     * the two must stay paired.
     */
    private Handler handler;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        handler = new Handler();


        // 20000 ms is 20 seconds after onCreate; the interstitial is requested then and shows
        // itself once loaded, unless the page was destroyed before (see onDestroy).
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showFullAd();
            }
        }, 20000);
        RelativeLayout adContainer = findViewById(R.id.adViewContaine);
        // Both banners share one placement string and size, and each is added to its container
        // before loadAd.
        adView = new com.facebook.ads.AdView(this, getString(R.string.fb_bnr), com.facebook.ads.AdSize.BANNER_320_50);
        adContainer.addView(adView);
        adView.loadAd();

        RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);
        adView1 = new com.facebook.ads.AdView(this, getString(R.string.fb_bnr), com.facebook.ads.AdSize.BANNER_320_50);
        adViewContainer.addView(adView1);
        adView1.loadAd();
        wv = findViewById(R.id.wv);
        // The id is the tapped list row's position plus one, as MainActivity sends it.
        id = getIntent().getExtras().getInt("id");

        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setTextSize(WebSettings.TextSize.NORMAL);

        wv.setBackgroundColor(Color.TRANSPARENT);//Set an background
        wv.setBackgroundResource(R.drawable.rounded_corner);
        wv.setWebViewClient(new MyWebViewClient());
        // The asset name has a space after N, so id 3 loads N 3.html.
        wv.loadUrl("file:///android_asset/N " + id + ".html");
    }

    private void showFullAd() {
        // Built with the application context and rebuilt on every call, replacing any earlier
        // interstitial held in the field.
        interstitialAd = new com.facebook.ads.InterstitialAd(getApplicationContext(), getString(R.string.fb_full));
        interstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                // Ad error callback
                Log.i("error", "msg-->" + adError.getErrorMessage());

            }

            // The ad is shown as soon as loading finishes; on failure onError only logs and
            // nothing is shown.
            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // Show the ad when it's loaded
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
                // Ad impression logged callback
            }
        });

        // Load the interstitial ad
        interstitialAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        // Passing null drops every pending runnable on this handler, including the 20-second
        // interstitial task if it has not fired yet.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        // With CLEAR_TOP, an existing MainActivity in the task has the activities above it removed
        // instead of a second copy stacking up; finish closes this screen either way.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Loading the URL here and returning true keeps every link navigation inside this
            // WebView.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

    }
}
