package com.torroVex.tikzLy;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torroVex.tikzLy.Bhulilapataye_ChingariLy_BB.Bhulilapataye_ConstantData_BB;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.ContentServer;

/**
 * Starts the content server stand-in on a free port, points Linkdata at it, and stops it after
 * the test.
 */
public class ServerRule extends ExternalResource {

    /**
     * restart() replaces this field, so read it from the rule each time rather than keeping a
     * copy.
     */
    public ContentServer server;

    @Override
    protected void before() throws Throwable {
        server = new ContentServer(0);
        // Ends in "/" because endpoint paths are appended to it.
        Bhulilapataye_ConstantData_BB.Linkdata = "http://localhost:" + server.getPort() + "/";
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Starts the server again on the port it had. */
    public void restart() throws IOException {
        // This throws if another process took the port after stop().
        server = new ContentServer(server.getPort());
    }

    /** What a pull-to-refresh gesture does: the layout's refresh listener runs. */
    public static void pullToRefresh(SwipeRefreshLayout swipeRefreshLayout) throws Exception {
        // Read by its private field name, so a rename in SwipeRefreshLayout breaks this.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Set first so the waits on isRefreshing() see the listener end the refresh.
        swipeRefreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipeRefreshLayout)).onRefresh();
    }

    /** Measures and lays out a list tall enough that every row has its view. */
    public static void layOut(RecyclerView recyclerView) {
        recyclerView.measure(0, 0);
        // 100000 px tall, so every row of these short lists gets a view.
        recyclerView.layout(0, 0, 1080, 100000);
    }

    /** Runs the main looper, as the device would, until the condition holds (10 s at most). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Each round idles the looper 10 ms, then sleeps 50 ms of real time so the HTTP thread can
        // answer. 200 rounds give the 10 s.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
