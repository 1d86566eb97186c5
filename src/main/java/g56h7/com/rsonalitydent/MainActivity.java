/*
 * Home list screen that shows the fixed Hindi topic titles through ListAdapt, with two banner ads
 * and an interstitial requested as soon as the screen is created. Tapping a row starts
 * DetailsActivity with the row position plus one as the id extra, which picks the numbered HTML
 * asset to show. Row order in the array must therefore match the asset numbering. Back goes to
 * StartActivity with CLEAR_TOP and finishes this screen.
 */
package g56h7.com.rsonalitydent;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

public class MainActivity extends AppCompatActivity {
    ListView lv;
    ListAdapt listAdapt;
    private static int TIME_OUT = 5000;
    ProgressDialog dialog;
    private com.facebook.ads.InterstitialAd interstitialAd;
    private com.facebook.ads.AdView adView,adView1;
    /**
     * Titles in display order; a title's index plus one is the page number DetailsActivity loads,
     * so inserting or reordering entries shifts every later page. Repeated titles are fine because
     * only the position is passed on. The trailing comma before the closing brace adds no element.
     */
    String[] values={
            "खुद को कैसे पेश करें",
            "परिचय",
            "अच्छे कप\u095cो का चयन",
            "चलने का तरीका",
            "हाव- भाव",
            "मोटिवेशनल स्पीच",
            "ग्रेटीट्यूड (कृतज्ञता)",
            "कॉम्पलिमेंट (प्रशंसा करना)",
            "सामने बैठे",
            "स्पीक अप (बोलना)",
            "कॉन्ट्रिब्यूशन (योगदान) पर जोर",
            "वर्कआउट",
            "व्यक्तित्व विकास के लिए टिप्स",
            "लोगों से डील (व्यव्हार) करने के तरीके",
            "नौकरी पर क्या करें, क्या ना करें?",
            "परिचय",
            "घर से शुरूआत कीजिए",
            "अजनबियों से बात करना",
            "बातचीत कैसे जारी रखें",
            "अपने संगी विश्वासियों के साथ बातचीत",
            "परिचय",
            "अपने सोच को अलग रखें",
            "अपने हावभाव की ओर ध्यान दें",
            "संवेदनशील मुद्दों पर आराम से बातचीत करें",
            "गुप्तता और गोपनीयता सुनिश्चित करें",
            "उचित नेत्र संपर्क बनाएं रखें",
            "सामान्य तौर पर उत्तर दीजिए",
           "पहनावा व्यक्तितव की पहचान है",
            "सादे व हल्के कपड़े",
            "पारदर्शी कपड़े पहनने वाले",
            "कमीज या टी शर्ट को बाहर करके पहनने वाले",
            "चमकीले",
            "फूलदार कपड़े पहनने वाले",
            "कमीज का कॉलर ऊपर रखने वाला",
            "परिचय",
            "प्रवेश के साथ ही आपकी परीक्षा शुरू",
            "आप कैसे बैठते हैं",
            "पहले खुद आराम महसूस करें",
            "हाथों पर दें ध्यान",
            "बात करते वक्त छोटी-छोटी बातें",
            "आपकी तक़दीर और दस्तख़त?",
            "प्रारब्ध और हस्ताक्षर?",
            "बॉडी लैंग्वेज और आपका दस्तख़त?",
            "लघु ग्रंथ और हस्ताक्षर?",
            "आपकी पहचान हैं आपका दस्तख़त?",
            "धन और आपका दस्तख़त?",
            "व्यक्तित्व को प्रदर्शित?",
            "व्यक्ति के दो रूप?",
            "संपूर्ण आइना?",
            "हस्ताक्षर: पहला शब्द काफी बडा?",
            "जीवन में बहुत पैसा?",
            "अस्पष्ट हस्ताक्षर?",
            "शिकार और आपका दस्तख़त?",
            "हस्ताक्षर काफी छोटा व शब्दों को तोड-मरोडकर?",
            "कैसी है आपकी निर्णय क्षमता"
            ,};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Requested before the banners and list are set up, with no delay and no handler involved,
        // unlike DetailsActivity's 20-second wait.
        showFullAd();

        RelativeLayout adContainer =findViewById(R.id.adViewContaine);
        adView=new com.facebook.ads.AdView(this,getString(R.string.fb_bnr), com.facebook.ads.AdSize.BANNER_320_50);
        adContainer.addView(adView);
        adView.loadAd();

        RelativeLayout adViewContainer =findViewById(R.id.adViewContainer);
        adView1=new com.facebook.ads.AdView(this,getString(R.string.fb_bnr), com.facebook.ads.AdSize.BANNER_320_50);
        adViewContainer.addView(adView1);
        adView1.loadAd();
        lv=findViewById(R.id.lv);

        listAdapt=new ListAdapt(this,values);
        lv.setAdapter(listAdapt);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(getApplicationContext(),DetailsActivity.class);
                // Position is zero-based, so the first row sends 1 and DetailsActivity loads N
                // 1.html, and the tenth row sends 10.
                i.putExtra("id",position+1);
                startActivity(i);
            }
        });

    }
    private void showFullAd(){
        // Each call builds a new interstitial from the application context; the listener below
        // shows it once it loads, and load errors are only logged under the tag error.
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

            // Calling show from the load callback means it only runs on an ad that has finished
            // loading.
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
    public void onBackPressed() {
        Intent intent = new Intent(this, StartActivity.class);
        // CLEAR_TOP removes activities above an existing StartActivity instead of stacking a new
        // copy, and finish closes this list either way.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


}
