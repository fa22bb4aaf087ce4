/*
 * Robolectric tests of the main template screen, run against the ContentServer that ServerRule
 * starts for each test and points Linkdata at. loaded() builds the activity and runs the main
 * looper until the first response has given the list its adapter. choose() picks a sort from the
 * filter popup and waits for the reload to end, and shownTitles() reads the rows in order. The
 * tests cover the launcher entry, the category hand-off, each sort order with refresh and
 * try-again, and three ways a load fails: no network, no server and an error status.
 */
package com.torroVex.tikzLy;

import static com.torroVex.tikzLy.ServerRule.layOut;
import static com.torroVex.tikzLy.ServerRule.pullToRefresh;
import static com.torroVex.tikzLy.ServerRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torroVex.tikzLy.Bhulilapataye_Activity_BB.Bhulilapataye_CategoryListActivity_BB;
import com.torroVex.tikzLy.Bhulilapataye_Activity_BB.Bhulilapataye_MainActivity_BB;
import com.torroVex.tikzLy.Bhulilapataye_ChingariLy_BB.Bhulilapataye_ConstantData_BB;
import com.torroVex.tikzLy.Bhulilapataye_Model_BB.VideoCategoryData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Titles in the order of the first load and of the popular choice, for which the server lists
     * the most viewed template first.
     */
    static final List<String> POPULAR = Arrays.asList("Never Give Up", "Birthday Balloons", "Love Letters", "Red Roses",
            "Happy New Year", "Mountain Trip", "Festival Lights", "Best Friends", "Green Forest");
    /**
     * Titles in the order of the latest choice. The oldest choice is checked against this list
     * reversed, which holds only while no two templates share a created_at: the server's stable
     * sort keeps tied templates in the same order both ways.
     */
    static final List<String> NEWEST = Arrays.asList("Green Forest", "Festival Lights", "Best Friends", "Mountain Trip",
            "Red Roses", "Birthday Balloons", "Happy New Year", "Love Letters", "Never Give Up");

    /**
     * before() runs ahead of each test and assigns Linkdata again, so a test that changes Linkdata
     * or stops the server leaves nothing behind for the next one. restart() replaces
     * serverRule.server, so read the field again after it.
     */
    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * Row views exist only for positions that have been laid out, so the list is first laid out
     * 100000 px tall. Child i is then row i, because nothing has scrolled.
     */
    static List<String> shownTitles(RecyclerView recyclerView) {
        layOut(recyclerView);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            titles.add(((TextView) recyclerView.getChildAt(i).findViewById(R.id.text_video_name)).getText().toString());
        }
        return titles;
    }

    /**
     * setup() runs create, start and resume, but the list gets its adapter only once the network
     * response has been handled, so the main looper is run until then.
     */
    static Bhulilapataye_MainActivity_BB loaded() throws Exception {
        Bhulilapataye_MainActivity_BB activity = Robolectric.buildActivity(Bhulilapataye_MainActivity_BB.class).setup().get();
        waitUntil(() -> activity.Bhulilapataye_rvVideoList.getAdapter() != null);
        return activity;
    }

    /** Opens the filter popup from the toolbar and picks one of its choices. */
    static void choose(Bhulilapataye_MainActivity_BB activity, int choice) throws Exception {
        activity.Bhulilapataye_imgFilter.performClick();
        // The choices live in the popup's content view, not in the activity's layout, so they are
        // looked up there.
        activity.Bhulilapataye_popupWindow.getContentView().findViewById(choice).performClick();
        assertFalse(activity.Bhulilapataye_popupWindow.isShowing());
        // A hidden progress bar marks the end of the reload whether it succeeded or failed, which
        // is why the failure cases below use choose() too.
        waitUntil(() -> activity.Bhulilapataye_progressVideoList.getVisibility() == View.GONE);
    }

    @Test
    public void launcherActivityStartsAndShowsTheServersTemplates() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Resolving the launch intent through the package manager checks that the manifest's
        // launcher entry is the main screen. The activity is then built from that same intent.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertEquals(Bhulilapataye_MainActivity_BB.class.getName(), launch.getComponent().getClassName());

        Bhulilapataye_MainActivity_BB activity = Robolectric.buildActivity(Bhulilapataye_MainActivity_BB.class, launch).setup().get();
        waitUntil(() -> activity.Bhulilapataye_rvVideoList.getAdapter() != null);

        assertEquals(POPULAR, shownTitles(activity.Bhulilapataye_rvVideoList));
    }

    @Test
    public void categoryButtonOpensTheCategoriesOfTheSameResponse() throws Exception {
        Bhulilapataye_MainActivity_BB activity = loaded();

        activity.Bhulilapataye_categoryBtn.performClick();

        // getNextStartedActivity() takes the intent off the shadow's queue. The categories travel
        // as the serializable extra categoryList and match the categories array of the
        // get-templates answer, in its order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Bhulilapataye_CategoryListActivity_BB.class.getName(), intent.getComponent().getClassName());
        List<String> names = new ArrayList<>();
        for (VideoCategoryData category : (ArrayList<VideoCategoryData>) intent.getSerializableExtra("categoryList")) {
            names.add(category.getName());
        }
        assertEquals(Arrays.asList("Love", "Birthday", "Festival", "Friendship", "Travel", "Nature", "Motivation", "Memories"), names);
    }

    @Test
    public void eachSortChoiceReloadsInItsOrderAndRefreshAndTryAgainKeepIt() throws Exception {
        Bhulilapataye_MainActivity_BB activity = loaded();

        choose(activity, R.id.layout_latest);
        assertEquals(NEWEST, shownTitles(activity.Bhulilapataye_rvVideoList));
        List<String> oldest = new ArrayList<>(NEWEST);
        java.util.Collections.reverse(oldest);
        choose(activity, R.id.layout_oldest);
        assertEquals(oldest, shownTitles(activity.Bhulilapataye_rvVideoList));
        choose(activity, R.id.layout_random);
        // The server shuffles the random order, so only the activity's category field and the set
        // of titles can be checked, not their order.
        assertEquals("random", activity.category);
        assertEquals(new HashSet<>(POPULAR), new HashSet<>(shownTitles(activity.Bhulilapataye_rvVideoList)));
        choose(activity, R.id.layout_popular);
        assertEquals(POPULAR, shownTitles(activity.Bhulilapataye_rvVideoList));

        // A refresh must repeat the current sort: after oldest is chosen, a pull-to-refresh still
        // gives NEWEST reversed.
        choose(activity, R.id.layout_oldest);
        // pullToRefresh() turns the spinner on and calls the layout's listener directly, since no
        // touch gesture runs here. The wait ends when the activity turns the spinner off.
        pullToRefresh(activity.Bhulilapataye_swipeVideoList);
        waitUntil(() -> !activity.Bhulilapataye_swipeVideoList.isRefreshing());
        assertEquals(oldest, shownTitles(activity.Bhulilapataye_rvVideoList));

        // A filter load that fails offers try-again, which loads the order chosen in it.
        serverRule.server.stop();
        // With the server stopped, the latest load fails. choose() returns once the progress bar
        // is hidden, and try-again must then be showing.
        choose(activity, R.id.layout_latest);
        assertEquals(View.VISIBLE, activity.Bhulilapataye_layoutTryAgain.getVisibility());
        // restart() binds the same port, so the Linkdata set in before() still reaches the server.
        serverRule.restart();
        activity.Bhulilapataye_btnTryAgain.performClick();
        assertEquals(View.GONE, activity.Bhulilapataye_layoutTryAgain.getVisibility());
        waitUntil(() -> activity.Bhulilapataye_progressVideoList.getVisibility() == View.GONE);
        assertEquals(NEWEST, shownTitles(activity.Bhulilapataye_rvVideoList));

        // After a failed filter load, a pull-to-refresh that succeeds puts the list back in view.
        serverRule.server.stop();
        choose(activity, R.id.layout_oldest);
        serverRule.restart();
        pullToRefresh(activity.Bhulilapataye_swipeVideoList);
        waitUntil(() -> !activity.Bhulilapataye_swipeVideoList.isRefreshing());
        // The successful refresh must also hide the try-again layout left by the failed filter
        // load, and it must keep the sort that failed (oldest).
        assertEquals(View.GONE, activity.Bhulilapataye_layoutTryAgain.getVisibility());
        assertEquals(oldest, shownTitles(activity.Bhulilapataye_rvVideoList));
    }

    @Test
    public void withNoNetworkAtStartTryAgainLoadsOnceTheNetworkIsBack() throws Exception {
        // The current NetworkInfo is kept so the same object can be put back later. A null active
        // network is how the shadow reports no connection.
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivityManager.getActiveNetworkInfo();
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        Bhulilapataye_MainActivity_BB activity = Robolectric.buildActivity(Bhulilapataye_MainActivity_BB.class).setup().get();
        // Checked straight after setup with no wait: with no network, try-again is already
        // showing.
        assertEquals(View.VISIBLE, activity.Bhulilapataye_layoutTryAgain.getVisibility());

        // Still offline: the button does nothing.
        activity.Bhulilapataye_btnTryAgain.performClick();
        assertEquals(View.VISIBLE, activity.Bhulilapataye_layoutTryAgain.getVisibility());

        shadowOf(connectivityManager).setActiveNetworkInfo(network);
        activity.Bhulilapataye_btnTryAgain.performClick();
        waitUntil(() -> activity.Bhulilapataye_rvVideoList.getAdapter() != null);
        assertEquals(POPULAR, shownTitles(activity.Bhulilapataye_rvVideoList));
    }

    @Test
    public void aFailedFirstLoadOffersTryAgainButAFailedRefreshOnlyStopsTheSpinner() throws Exception {
        serverRule.server.stop();
        Bhulilapataye_MainActivity_BB activity = Robolectric.buildActivity(Bhulilapataye_MainActivity_BB.class).setup().get();
        waitUntil(() -> activity.Bhulilapataye_layoutTryAgain.getVisibility() == View.VISIBLE);
        // A failed first load leaves the list without an adapter. loaded() and the waits below
        // rely on the adapter appearing only after a successful load.
        assertNull(activity.Bhulilapataye_rvVideoList.getAdapter());

        serverRule.restart();
        activity.Bhulilapataye_btnTryAgain.performClick();
        waitUntil(() -> activity.Bhulilapataye_rvVideoList.getAdapter() != null);

        // Once rows have been shown, a failed refresh only turns the spinner off. Try-again stays
        // hidden and the POPULAR rows stay in place.
        serverRule.server.stop();
        pullToRefresh(activity.Bhulilapataye_swipeVideoList);
        waitUntil(() -> !activity.Bhulilapataye_swipeVideoList.isRefreshing());
        assertEquals(View.GONE, activity.Bhulilapataye_layoutTryAgain.getVisibility());
        assertEquals(POPULAR, shownTitles(activity.Bhulilapataye_rvVideoList));
    }

    @Test
    public void anErrorStatusOnTheFirstLoadOffersTryAgainAndFreesTheScreen() throws Exception {
        // Linkdata is static. Appending a path segment sends every request to a path for which
        // ContentServer has no context, so the answer is an HTTP error status instead of JSON.
        // before() resets Linkdata for the next test.
        Bhulilapataye_ConstantData_BB.Linkdata += "no-such-api/";
        Bhulilapataye_MainActivity_BB activity = Robolectric.buildActivity(Bhulilapataye_MainActivity_BB.class).setup().get();
        waitUntil(() -> activity.Bhulilapataye_progressVideoList.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.Bhulilapataye_layoutTryAgain.getVisibility());
        // Masking the window flags gives 0 only when FLAG_NOT_TOUCHABLE is off, so this checks
        // that the failed load leaves the window taking touches again.
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
