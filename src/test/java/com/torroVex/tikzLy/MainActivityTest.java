package com.torroVex.tikzLy;

import static com.torroVex.tikzLy.ServerRule.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torroVex.tikzLy.Bhulilapataye_Activity_BB.Bhulilapataye_MainActivity_BB;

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
public class MainActivityTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    static List<String> shownTitles(RecyclerView recyclerView) {
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1080, 100000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            titles.add(((TextView) recyclerView.getChildAt(i).findViewById(R.id.text_video_name)).getText().toString());
        }
        return titles;
    }

    @Test
    public void launcherActivityStartsAndShowsTheServersTemplates() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertEquals(Bhulilapataye_MainActivity_BB.class.getName(), launch.getComponent().getClassName());

        Bhulilapataye_MainActivity_BB activity = Robolectric.buildActivity(Bhulilapataye_MainActivity_BB.class, launch).setup().get();
        waitUntil(() -> activity.Bhulilapataye_rvVideoList.getAdapter() != null);

        assertEquals(Arrays.asList("Never Give Up", "Birthday Balloons", "Love Letters", "Red Roses", "Happy New Year",
                "Mountain Trip", "Festival Lights", "Best Friends", "Green Forest"), shownTitles(activity.Bhulilapataye_rvVideoList));
    }
}
