/*
 * Runs the app's screens under Robolectric: each test builds activities from intents, clicks their
 * views, then checks started intents, loaded WebView URLs, banner views and asset text.
 * Interstitial checks read the InterstitialAd log, so they rely on show() logging its message. The
 * private helpers open a list row into a DetailsActivity, check the banners and check back
 * navigation for several tests.
 */
package g56h7.com.rsonalitydent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** One test a job of the app, through its manifest, activities, resources and assets. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * The exact message InterstitialAd.show() logs, "show " followed by the placement id, so a
     * match proves show() ran for that placement.
     */
    private static final String SHOWN = "show PLACEHOLDER_INTERSTITIAL_PLACEMENT_ID";

    private static boolean interstitialShown() {
        // True once any entry under the InterstitialAd tag equals SHOWN; loadAd entries begin with
        // "loadAd" and never match.
        return ShadowLog.getLogsForTag("InterstitialAd").stream().anyMatch(l -> l.msg.equals(SHOWN));
    }

    private static void assertBanners(Activity activity) {
        // Each banner container must hold exactly one child, and that child an AdView; a second
        // load that added another banner would fail the count.
        for (int id : new int[] {R.id.adViewContaine, R.id.adViewContainer}) {
            ViewGroup container = activity.findViewById(id);
            assertEquals(1, container.getChildCount());
            assertTrue(container.getChildAt(0) instanceof AdView);
        }
    }

    private static Intent next(Activity activity) {
        // Takes the next intent the activity asked to start off the queue, so each call consumes
        // one; it is null if none was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static DetailsActivity openRow(int position) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ListView lv = main.findViewById(R.id.lv);
        // Clicks the row with its position as its id; no row view is passed because the click goes
        // straight to the list's item listener.
        lv.performItemClick(null, position, position);
        Intent intent = next(main);
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, so the page and its banners exist before the
        // caller checks them.
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    @Test
    public void launcherOpensStartWhoseButtonOpensTheList() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        start.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(), next(start).getComponent().getClassName());
        // Start keeps default back handling, so back just finishes it.
        start.onBackPressed();
        assertTrue(start.isFinishing());
    }

    @Test
    public void listShowsTheTitlesTwoBannersAndTheInterstitial() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ListView lv = main.findViewById(R.id.lv);
        assertEquals(55, lv.getAdapter().getCount());
        for (int i = 0; i < 55; i++) {
            // A null convertView makes the adapter build a fresh row for each index.
            TextView row = lv.getAdapter().getView(i, null, lv).findViewById(R.id.text1);
            assertEquals(main.values[i], row.getText().toString());
        }
        assertBanners(main);
        assertTrue(interstitialShown());
    }

    @Test
    public void firstAndLastRowsOpenTheirPages() {
        for (int position : new int[] {0, 54}) {
            DetailsActivity details = openRow(position);
            assertEquals(position + 1, details.getIntent().getIntExtra("id", 0));
            WebView wv = details.findViewById(R.id.wv);
            assertEquals("file:///android_asset/N " + (position + 1) + ".html", shadowOf(wv).getLastLoadedUrl());
            assertTrue(wv.getSettings().getJavaScriptEnabled());
            assertTrue(wv.getSettings().getBuiltInZoomControls());
            assertEquals(R.drawable.rounded_corner, shadowOf(wv.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void followedLinkLoadsInTheSameWebView() {
        WebView wv = openRow(0).findViewById(R.id.wv);
        ShadowWebView page = shadowOf(wv);
        String link = "file:///android_asset/N 2.html";
        // Returning true means the client handled the link itself, and the last loaded URL shows
        // it went into this same WebView.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(wv, link));
        assertEquals(link, page.getLastLoadedUrl());
    }

    @Test
    public void pageShowsBannersAndTheInterstitialAfterTwentySeconds() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("id", 1);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        ActivityController<DetailsActivity> left = Robolectric.buildActivity(DetailsActivity.class, intent).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        // A page left and destroyed before its delay runs out must not show the interstitial, even
        // after the clock passes 20 seconds.
        looper.idleFor(Duration.ofSeconds(20));
        assertFalse(interstitialShown());
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        assertBanners(details);
        looper.idleFor(Duration.ofSeconds(19));
        assertFalse(interstitialShown());
        // The show falls exactly 20 seconds after setup: nothing at 19, shown after one more.
        looper.idleFor(Duration.ofSeconds(1));
        assertTrue(interstitialShown());
    }

    @Test
    public void backGoesFromPageToListToStart() {
        assertBackTo(openRow(0), MainActivity.class);
        assertBackTo(Robolectric.setupActivity(MainActivity.class), StartActivity.class);
    }

    private static void assertBackTo(Activity screen, Class<?> target) {
        screen.onBackPressed();
        Intent back = next(screen);
        assertEquals(target.getName(), back.getComponent().getClassName());
        // Comparing the whole flag set means CLEAR_TOP is the only flag on the back intent.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void everyPageOpensAndShowsItsRowTitle() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        for (int k = 1; k <= 55; k++) {
            try (InputStream in = main.getAssets().open("N " + k + ".html")) {
                String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // Asset k must carry row k - 1's title as an h1; for example N 1.html holds
                // values[0].
                assertTrue(page.contains("<h1>" + main.values[k - 1] + "</h1>"));
            }
        }
    }
}
