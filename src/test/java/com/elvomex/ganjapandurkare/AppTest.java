/*
 * Robolectric tests drive the app's activities in the test process and check the list, web views,
 * buttons and ad area through their shadows. A list click's Intent is fed into
 * DescriptionActivity, so the two screens are tested as one chain. For the network test, the
 * shadow ConnectivityManager is changed before the activities are built, and the layout they end
 * up with is then checked.
 */
package com.elvomex.ganjapandurkare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * setup() runs create, start, resume and visible, so the layout and the list adapter exist
     * before any findViewById.
     */
    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * getNextStartedActivity takes the oldest unread intent from the shadow's queue, so a fresh
     * activity yields just this click's intent, or null if the click started nothing.
     */
    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listShowsTheTitles() {
        ListView list = main().findViewById(R.id.listView);
        // 29 rows titled Tarike 1 to Tarike 29, so index 28 is the last row.
        assertEquals(29, list.getCount());
        assertEquals("Tarike 1", list.getItemAtPosition(0));
        assertEquals("Tarike 29", list.getItemAtPosition(28));
    }

    @Test
    public void rowOpensItsText() throws Exception {
        // Rows 0 and 28 cover both ends of the list, and each pass builds a new MainActivity so
        // that no earlier click's intent is read.
        for (int row : new int[] {0, 28}) {
            MainActivity main = main();
            ListView list = main.findViewById(R.id.listView);
            // With a null view, the position and the id both equal the row, so the listener gets
            // the same index either way.
            list.performItemClick(null, row, row);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(DescriptionActivity.class.getName(), intent.getComponent().getClassName());
            // The row index travels under the extra position, and the default of -1 shows when it
            // is missing.
            assertEquals(row, intent.getIntExtra("position", -1));
            DescriptionActivity entry = Robolectric.buildActivity(DescriptionActivity.class, intent).setup().get();
            assertEquals(list.getItemAtPosition(row), entry.txt_title.getText().toString());
            // The loaded asset's first line must equal the row's title, so row 0 must load a file
            // whose first line is Tarike 1.
            assertEquals(list.getItemAtPosition(row), shownText(entry.webView));
            assertEquals(WebSettings.TextSize.LARGER, entry.webView.getSettings().getTextSize());
        }
        // Built without an intent, DescriptionActivity must load notepad/D1.txt.
        DescriptionActivity plain = Robolectric.buildActivity(DescriptionActivity.class).setup().get();
        assertEquals("file:///android_asset/notepad/D1.txt", shadowOf(plain.webView).getLastLoadedUrl());
    }

    private String shownText(WebView webView) throws Exception {
        String url = shadowOf(webView).getLastLoadedUrl();
        // The prefix is stripped because AssetManager opens paths relative to the assets folder,
        // and try-with-resources closes the stream.
        try (InputStream in = webView.getContext().getAssets().open(url.replace("file:///android_asset/", ""))) {
            // Only the first line is compared, and an empty file makes nextLine throw.
            return new Scanner(in).nextLine();
        }
    }

    @Test
    public void backClosesTheScreen() {
        Activity entry = Robolectric.buildActivity(DescriptionActivity.class).setup().get();
        Activity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        entry.findViewById(R.id.txt_back).performClick();
        privacy.findViewById(R.id.txt_back).performClick();
        // isFinishing is true once finish() has been called, so a txt_back press on each screen
        // must finish it.
        assertTrue(entry.isFinishing());
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void shareSendsTheStoreLink() {
        Intent intent = click(main(), R.id.txt_share);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        // Only the suffix is checked, so any text before the store link passes.
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("play.google.com/store/apps/details?id=com.elvomex.ganjapandurkare"));
    }

    @Test
    public void privacyOpensThePolicyPage() {
        Intent intent = click(main(), R.id.txt_privacy);
        assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        assertEquals("https://apps-blog.example/2017/07/privacy.html", shadowOf(privacy.webView).getLastLoadedUrl());
    }

    @Test
    public void adAreaFollowsTheNetwork() {
        // Online runs first because the null network set for the offline pass stays for the rest
        // of the test, while the default shadow reports a connected network.
        for (boolean online : new boolean[] {true, false}) {
            if (!online) {
                ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                shadowOf(manager).setActiveNetworkInfo(null);
            }
            Activity main = main();
            Activity entry = Robolectric.buildActivity(DescriptionActivity.class).setup().get();
            assertAdArea(main, R.id.rel_listview, online);
            assertAdArea(entry, R.id.rel_webview, online);
        }
    }

    private void assertAdArea(Activity activity, int contentId, boolean online) {
        View ads = activity.findViewById(R.id.rel_ads_view);
        // Online, the ad area is VISIBLE; offline, it is INVISIBLE, which still keeps its space in
        // the layout.
        assertEquals(online ? View.VISIBLE : View.INVISIBLE, ads.getVisibility());
        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) activity.findViewById(contentId).getLayoutParams();
        // Margins are in pixels: online, the content keeps 335 px at the bottom for the ad area,
        // and offline that margin must drop to 0.
        assertEquals(online ? 335 : 0, params.bottomMargin);
    }
}
