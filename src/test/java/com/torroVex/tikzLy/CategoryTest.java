/*
 * Robolectric tests of the category list and category screens, reached from the main screen
 * through the intents Robolectric records as started. The helpers build on each other.
 * categoryList opens the list from MainActivityTest.loaded(). open taps a row and builds the
 * category screen from the intent that tap started. choose picks a sort option from the filter
 * popup and waits for the load to finish. Stopping and restarting the server, or clearing the
 * active network, drive the try-again paths.
 */
package com.torroVex.tikzLy;

import static com.torroVex.tikzLy.MainActivityTest.shownTitles;
import static com.torroVex.tikzLy.ServerRule.layOut;
import static com.torroVex.tikzLy.ServerRule.pullToRefresh;
import static com.torroVex.tikzLy.ServerRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.torroVex.tikzLy.Bhulilapataye_Activity_BB.Bhulilapataye_CategoryDataActivity_BB;
import com.torroVex.tikzLy.Bhulilapataye_Activity_BB.Bhulilapataye_CategoryListActivity_BB;
import com.torroVex.tikzLy.Bhulilapataye_Activity_BB.Bhulilapataye_MainActivity_BB;
import com.torroVex.tikzLy.Bhulilapataye_Model_BB.VideoCategoryData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    /** The category list as the main screen's category button opens it. */
    static Bhulilapataye_CategoryListActivity_BB categoryList() throws Exception {
        Bhulilapataye_MainActivity_BB main = MainActivityTest.loaded();
        main.Bhulilapataye_categoryBtn.performClick();
        // getNextStartedActivity returns the intent the click started, so the list screen gets the
        // same extras the real app sends.
        return Robolectric.buildActivity(Bhulilapataye_CategoryListActivity_BB.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The screen that tapping a category's row opens. */
    static Bhulilapataye_CategoryDataActivity_BB open(Bhulilapataye_CategoryListActivity_BB list, int row) {
        // Laying out first creates the row views. getChildAt counts only attached rows, so the row
        // asked for must be on screen.
        layOut(list.Bhulilapataye_rvCategoryList);
        list.Bhulilapataye_rvCategoryList.getChildAt(row).performClick();
        return Robolectric.buildActivity(Bhulilapataye_CategoryDataActivity_BB.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    static void choose(Bhulilapataye_CategoryDataActivity_BB activity, int choice) throws Exception {
        activity.Bhulilapataye_ibFilter.performClick();
        // The popup's content view holds the sort choices, found here by their ids.
        activity.Bhulilapataye_popupWindow.getContentView().findViewById(choice).performClick();
        // The progress view turning GONE marks the end of the load started by the choice.
        waitUntil(() -> activity.Bhulilapataye_progressVideoList.getVisibility() == View.GONE);
    }

    @Test
    public void backgroundsCycleThroughTheSixAndCarryOnAcrossOpenings() throws Exception {
        // The counter is static, so it is reset here to make this test independent of earlier
        // ones.
        Bhulilapataye_CategoryListActivity_BB.counter = 0;
        Bhulilapataye_CategoryListActivity_BB first = categoryList();
        List<Integer> counts = new ArrayList<>();
        for (VideoCategoryData category : first.categoryList) {
            counts.add(category.getDrawableCount());
        }
        // Eight categories cycle through six backgrounds: indices 0 to 5, then 0 and 1 again.
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 0, 1), counts);
        layOut(first.Bhulilapataye_rvCategoryList);
        // Row 6 has index 0, so it shows the first background.
        assertEquals(R.drawable.bhulilapataye_mc1, shadowOf(first.Bhulilapataye_rvCategoryList.getChildAt(6).getBackground()).getCreatedFromResId());

        Bhulilapataye_CategoryListActivity_BB second = categoryList();
        // The static counter continues from 8 after the first list, and 8 mod 6 = 2, so the next
        // opening starts at index 2.
        assertEquals(2, second.categoryList.get(0).getDrawableCount());
    }

    @Test
    public void aCategoryOpensItsTemplatesWithSortRefreshAndTryAgain() throws Exception {
        Bhulilapataye_CategoryDataActivity_BB activity = open(categoryList(), 0);
        waitUntil(() -> activity.Bhulilapataye_rvVideoList.getAdapter() != null);
        assertEquals("Love", activity.Bhulilapataye_textTitle.getText().toString());
        // This is the order the server gives by default.
        assertEquals(Arrays.asList("Love Letters", "Red Roses"), shownTitles(activity.Bhulilapataye_rvVideoList));

        choose(activity, R.id.layout_latest);
        // Sorting by latest reverses the two templates.
        assertEquals(Arrays.asList("Red Roses", "Love Letters"), shownTitles(activity.Bhulilapataye_rvVideoList));
        pullToRefresh(activity.Bhulilapataye_swipeVideoList);
        waitUntil(() -> !activity.Bhulilapataye_swipeVideoList.isRefreshing());
        // A refresh keeps the sort that was chosen, not the default.
        assertEquals(Arrays.asList("Red Roses", "Love Letters"), shownTitles(activity.Bhulilapataye_rvVideoList));

        // With the server stopped, the next load fails, and the try-again layout should appear.
        serverRule.server.stop();
        choose(activity, R.id.layout_popular);
        assertEquals(View.VISIBLE, activity.Bhulilapataye_layoutTryAgain.getVisibility());
        serverRule.restart();
        activity.Bhulilapataye_btnTryAgain.performClick();
        waitUntil(() -> activity.Bhulilapataye_progressVideoList.getVisibility() == View.GONE);
        // Try again reloads with the popular sort, which for this data gives the same order as the
        // default.
        assertEquals(Arrays.asList("Love Letters", "Red Roses"), shownTitles(activity.Bhulilapataye_rvVideoList));

        // After a failed filter load, a pull-to-refresh that succeeds puts the list back in view.
        serverRule.server.stop();
        choose(activity, R.id.layout_latest);
        serverRule.restart();
        pullToRefresh(activity.Bhulilapataye_swipeVideoList);
        waitUntil(() -> !activity.Bhulilapataye_swipeVideoList.isRefreshing());
        // A successful refresh hides the try-again layout that the failed load showed.
        assertEquals(View.GONE, activity.Bhulilapataye_layoutTryAgain.getVisibility());
        assertEquals(Arrays.asList("Red Roses", "Love Letters"), shownTitles(activity.Bhulilapataye_rvVideoList));
    }

    @Test
    public void aCategoryWithoutTemplatesShowsTheNoDataText() throws Exception {
        // Row 7 is the last category, "Memories", which has no templates.
        Bhulilapataye_CategoryDataActivity_BB activity = open(categoryList(), 7);
        waitUntil(() -> activity.Bhulilapataye_progressVideoList.getVisibility() == View.GONE);
        assertEquals("Memories", activity.Bhulilapataye_textTitle.getText().toString());
        assertEquals(View.VISIBLE, activity.Bhulilapataye_textNoData.getVisibility());
    }

    @Test
    public void openedOfflineItOffersTryAgain() throws Exception {
        Bhulilapataye_CategoryListActivity_BB list = categoryList();
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivityManager.getActiveNetworkInfo();
        // With no active network, the screen offers try again before making any request.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        Bhulilapataye_CategoryDataActivity_BB activity = open(list, 0);
        assertEquals(View.VISIBLE, activity.Bhulilapataye_layoutTryAgain.getVisibility());

        // The saved network info is put back, so that try again finds a connection and loads.
        shadowOf(connectivityManager).setActiveNetworkInfo(network);
        activity.Bhulilapataye_btnTryAgain.performClick();
        waitUntil(() -> activity.Bhulilapataye_rvVideoList.getAdapter() != null);
        assertEquals(Arrays.asList("Love Letters", "Red Roses"), shownTitles(activity.Bhulilapataye_rvVideoList));
    }
}
