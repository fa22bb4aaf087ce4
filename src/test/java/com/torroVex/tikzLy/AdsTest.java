/*
 * Robolectric tests of the ad layer against the content server that ServerRule runs. They check
 * the banner fallback on five screens, the StartCount/Count interstitial gate and its overlay, the
 * get_content envelope for known and unknown apps, and how Utils stores ad ids and app content in
 * preferences. waitUntil is used wherever a result arrives asynchronously.
 */
package com.torroVex.tikzLy;

import static com.torroVex.tikzLy.ServerRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.startapp.android.publish.ads.banner.Banner;
import com.torroVex.tikzLy.Bhulilapataye_Activity_BB.Bhulilapataye_CategoryDataActivity_BB;
import com.torroVex.tikzLy.Bhulilapataye_Activity_BB.Bhulilapataye_CategoryListActivity_BB;
import com.torroVex.tikzLy.Bhulilapataye_Activity_BB.Bhulilapataye_MainActivity_BB;
import com.torroVex.tikzLy.Bhulilapataye_Activity_BB.Bhulilapataye_MyVideosActivity_BB;
import com.torroVex.tikzLy.Bhulilapataye_Activity_BB.Bhulilapataye_VideoPreviewActivity_BB;
import com.torroVex.tikzLy.Bhulilapataye_ChingariLy_BB.Bhulilapataye_ConstantData_BB;
import com.torroVex.tikzLy.Bhulilapataye_Model_BB.AdData;
import com.torroVex.tikzLy.Bhulilapataye_Model_BB.AdResponse;
import com.torroVex.tikzLy.Bhulilapataye_Model_BB.VideoCategoryData;
import com.torroVex.tikzLy.Bhulilapataye_Utils_BB.Utils;
import com.torroVex.tikzLy.Bhulilapataye_Webservice_BB.APIClient;
import com.torroVex.tikzLy.Bhulilapataye_Webservice_BB.APIInterface;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * Robolectric runs the activities on the JVM, with shadows standing in for Android services.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * serverRule.server is the content server these tests query. Its port also appears in the
     * expected icon URL below.
     */
    @Rule
    public ServerRule serverRule = new ServerRule();

    @Test
    public void everyScreensBannerFallsBackToStartAppAfterFacebookAndAdMobFail() throws Exception {
        // The fields are set directly, and the object travels as a Serializable extra, just as the
        // real screens send it.
        VideoCategoryData category = new VideoCategoryData();
        category.name = "Love";
        category.id = 1;
        ArrayList<VideoCategoryData> categories = new ArrayList<>();
        categories.add(category);
        Context context = RuntimeEnvironment.getApplication();
        // setup() drives each activity through create, start and resume, so every screen has begun
        // its ad loading before the loop.
        Activity[] screens = {
                Robolectric.buildActivity(Bhulilapataye_MainActivity_BB.class).setup().get(),
                Robolectric.buildActivity(Bhulilapataye_CategoryListActivity_BB.class,
                        new Intent(context, Bhulilapataye_CategoryListActivity_BB.class).putExtra("categoryList", categories)).setup().get(),
                Robolectric.buildActivity(Bhulilapataye_CategoryDataActivity_BB.class,
                        new Intent(context, Bhulilapataye_CategoryDataActivity_BB.class).putExtra("categoryObject", category)).setup().get(),
                Robolectric.buildActivity(Bhulilapataye_MyVideosActivity_BB.class).setup().get(),
                Robolectric.buildActivity(Bhulilapataye_VideoPreviewActivity_BB.class,
                        new Intent(context, Bhulilapataye_VideoPreviewActivity_BB.class).putExtra("filePath", "/sdcard/none.mp4")).setup().get(),
        };
        for (Activity screen : screens) {
            RelativeLayout adView = screen.findViewById(R.id.adView);
            // Three children means all three banners were added. The order checked below is the
            // fallback order: Facebook, then AdMob, then StartApp.
            waitUntil(() -> adView.getChildCount() == 3);
            assertTrue(adView.getChildAt(0) instanceof com.facebook.ads.AdView);
            assertTrue(adView.getChildAt(1) instanceof com.google.android.gms.ads.AdView);
            assertTrue(adView.getChildAt(2) instanceof Banner);
        }
    }

    @Test
    public void theInterstitialGateOpensAboveCountAndItsOverlayGoesWhenTheAdFails() throws Exception {
        Bhulilapataye_MainActivity_BB activity = MainActivityTest.loaded();
        // This puts the counter exactly at the gate's threshold.
        Bhulilapataye_ConstantData_BB.StartCount = Bhulilapataye_ConstantData_BB.Count;

        activity.findViewById(R.id.img_search).performClick();
        // With StartCount at Count, the search click raises it to Count + 1 but shows no overlay,
        // so no interstitial is requested.
        assertEquals(Bhulilapataye_ConstantData_BB.Count + 1, Bhulilapataye_ConstantData_BB.StartCount);
        assertEquals(View.INVISIBLE, activity.Bhulilapataye_progressOverlay.getVisibility());

        activity.Bhulilapataye_categoryBtn.performClick();
        // This click starts from Count + 1, which is above Count, so an interstitial is requested
        // and its overlay appears.
        assertEquals(Bhulilapataye_ConstantData_BB.Count + 2, Bhulilapataye_ConstantData_BB.StartCount);
        assertEquals(View.VISIBLE, activity.Bhulilapataye_progressOverlay.getVisibility());
        // The test environment's ad request fails, and the overlay must disappear again
        // afterwards.
        waitUntil(() -> activity.Bhulilapataye_progressOverlay.getVisibility() == View.INVISIBLE);
    }

    @Test
    public void adResponseGivesTheServersAdDataForTheAppAndFailsForAnUnknownOne() throws Exception {
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        // execute() runs the call synchronously on the test thread, so no waiting is needed.
        AdResponse response = apiInterface.adResponse("com.torroVex.tikzLy", "android").execute().body();
        assertTrue(response.getStatus());
        AdData data = response.getData();
        assertEquals("FB_BANNER_PLACEMENT_ID", data.getType1().get(0).getAdsid());
        assertEquals("Interstitial", data.getType1().get(1).getPlatformType());
        assertEquals("https://example.com/templates", data.getType2().get(0).getLink());
        assertEquals("Photo Frames", data.getType3().get(0).getAppName());
        // The expected URL contains the running server's port, so the icon path comes back as an
        // absolute link to that server.
        assertEquals("http://localhost:" + serverRule.server.getPort() + "/media/thumb_teal.png", data.getType3().get(0).getAppIconImagePath());

        // For an unknown package, the envelope reports a status of false and carries no data.
        AdResponse unknown = apiInterface.adResponse("com.example.other", "android").execute().body();
        assertFalse(unknown.getStatus());
        assertNull(unknown.getData());
    }

    @Test
    public void utilsKeepEachAdIdUnderItsOwnKeyStoreNothingForGTypesAndKeepTheLastContent() {
        Context context = RuntimeEnvironment.getApplication();
        Utils.setAdsId(context, "banner-id", Utils.AdTypes.BANNER);
        Utils.setAdsId(context, "native-id", Utils.AdTypes.NATIVE_AD);
        Utils.setAdsId(context, "full-id", Utils.AdTypes.Interstitial);
        Utils.setAdsId(context, "native-banner-id", Utils.AdTypes.NATIVE_BANNER);
        Utils.setAdsId(context, "g-banner-id", Utils.AdTypes.G_BANNER);

        assertEquals("banner-id", Utils.getAdsId(context, Utils.AdTypes.BANNER));
        assertEquals("native-id", Utils.getAdsId(context, Utils.AdTypes.NATIVE_AD));
        assertEquals("full-id", Utils.getAdsId(context, Utils.AdTypes.Interstitial));
        assertEquals("native-banner-id", Utils.getAdsId(context, Utils.AdTypes.NATIVE_BANNER));
        // G_BANNER ids are not stored, so reading one back gives the empty default.
        assertEquals("", Utils.getAdsId(context, Utils.AdTypes.G_BANNER));
        // Exactly four keys were written, one for each non-G type. The G_BANNER call added
        // nothing.
        assertEquals(4, Utils.getPref(context).getAll().size());

        Utils.saveAppContent(context, "first");
        Utils.saveAppContent(context, "second");
        // Saving again replaces the earlier content under the "MyObject" key.
        assertEquals("second", Utils.getSharedPreferences(context).getString("MyObject", null));
    }
}
