/*
 * Robolectric tests that follow the screens past the main list: search, the template player, the
 * video maker, the preview with its share buttons, and the list of made videos. next() takes the
 * intent the last screen started, checks its target and builds that screen from it, so each step
 * runs on the extras the app really passed. player() chains the main screen into the player this
 * way. Templates come from the ContentServer that serverRule starts, and made videos are files
 * written into the folder the my-videos screen reads.
 */
package com.torroVex.tikzLy;

import static com.torroVex.tikzLy.ServerRule.layOut;
import static com.torroVex.tikzLy.ServerRule.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torroVex.tikzLy.Bhulilapataye_Activity_BB.Bhulilapataye_MainActivity_BB;
import com.torroVex.tikzLy.Bhulilapataye_Activity_BB.Bhulilapataye_MyVideosActivity_BB;
import com.torroVex.tikzLy.Bhulilapataye_Activity_BB.Bhulilapataye_PlayVideoActivity_BB;
import com.torroVex.tikzLy.Bhulilapataye_Activity_BB.Bhulilapataye_SearchActivity_BB;
import com.torroVex.tikzLy.Bhulilapataye_Activity_BB.Bhulilapataye_VideoMakingActivity_BB;
import com.torroVex.tikzLy.Bhulilapataye_Activity_BB.Bhulilapataye_VideoPreviewActivity_BB;
import com.torroVex.tikzLy.Bhulilapataye_Model_BB.ModelVideoList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VideoFlowTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * getNextStartedActivity() removes the intent from the shadow's queue, so each call reads the
     * next screen started. setup() then runs the new screen through create, start and resume.
     */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The template player for the main screen's first template ("Never Give Up"). */
    static Bhulilapataye_PlayVideoActivity_BB player() throws Exception {
        Bhulilapataye_MainActivity_BB main = MainActivityTest.loaded();
        // The main list has no child views until it is laid out. Child 0 is then the first
        // template of the popular order.
        layOut(main.Bhulilapataye_rvVideoList);
        main.Bhulilapataye_rvVideoList.getChildAt(0).performClick();
        return next(main, Bhulilapataye_PlayVideoActivity_BB.class);
    }

    /**
     * Writes a file whose bytes are just its name into the folder from getFilePath(null) and sets
     * the given last-modified time. The file is not a playable video, so a test that needs its
     * dimensions registers them with ShadowMediaMetadataRetriever.
     */
    static File madeVideo(String name, long modified) throws Exception {
        File file = new File(Bhulilapataye_MyVideosActivity_BB.getFilePath(null), name);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void searchNarrowsTheTitlesAndAnEmptyQueryRestoresThem() throws Exception {
        Bhulilapataye_MainActivity_BB main = MainActivityTest.loaded();
        main.findViewById(R.id.img_search).performClick();
        Bhulilapataye_SearchActivity_BB search = next(main, Bhulilapataye_SearchActivity_BB.class);
        RecyclerView list = search.Bhulilapataye_rvSearchList;

        // The filtering that runs off the main thread leaves the shown rows as they are.
        ReflectionHelpers.callInstanceMethod(search.Bhulilapataye_searchVideoListAdapter.getFilter(), "performFiltering",
                ReflectionHelpers.ClassParameter.from(CharSequence.class, "hApPy"));
        // performFiltering was called by reflection with the query, yet all 9 rows still show, so
        // only the step that publishes results changes what the adapter lists.
        assertEquals(9, list.getAdapter().getItemCount());

        // Typing runs the filter, and matching ignores case, so hApPy leaves one row, Happy New
        // Year. Android's Filter publishes its results back on the main thread, hence the wait.
        search.Bhulilapataye_etSearch.setText("hApPy");
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        layOut(list);
        assertEquals("Happy New Year", ((TextView) list.getChildAt(0).findViewById(R.id.text_video_title)).getText().toString());

        // An empty query must bring back all 9 templates.
        search.Bhulilapataye_etSearch.setText("");
        waitUntil(() -> list.getAdapter().getItemCount() == 9);

        // Two titles contain er: Never Give Up and Love Letters, in that popular order. Clicking
        // row 1 must open Love Letters, which shows the click reads the filtered list and not row
        // 1 of the full list (Birthday Balloons).
        search.Bhulilapataye_etSearch.setText("er");
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        layOut(list);
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(Bhulilapataye_PlayVideoActivity_BB.class.getName(), intent.getComponent().getClassName());
        // The chosen template reaches the player as Gson JSON in the video_object extra.
        assertEquals("Love Letters", new Gson().fromJson(intent.getStringExtra("video_object"), ModelVideoList.class).getTitle());
    }

    @Test
    public void aTemplateOpensItsPlayerWhichPlaysItsVideoAndLeadsToTheMaker() throws Exception {
        Bhulilapataye_PlayVideoActivity_BB player = player();
        assertEquals("Never Give Up", player.Bhulilapataye_textTitle.getText().toString());
        // ContentServer builds media URLs from the request's Host header, so the template video
        // comes back on localhost, at the test server's port, under /media/.
        assertEquals(Uri.parse("http://localhost:" + serverRule.server.getPort() + "/media/template.mp4"),
                player.Bhulilapataye_simpleExoPlayer.getCurrentMediaItem().playbackProperties.uri);
        // playWhenReady being set means playback starts without a tap.
        assertTrue(player.Bhulilapataye_simpleExoPlayer.getPlayWhenReady());

        player.Bhulilapataye_btnCreateVideo.performClick();
        Bhulilapataye_VideoMakingActivity_BB maker = next(player, Bhulilapataye_VideoMakingActivity_BB.class);
        assertEquals("Never Give Up", maker.Bhulilapataye_textTitle.getText().toString());
        // The maker gets one image slot per entry in the template's images array, and the first
        // template has 3.
        assertEquals(3, maker.Bhulilapataye_imageList.size());
    }

    @Test
    public void aPickedImageFillsItsSlotAndSavingMakesAnMp4AndOpensItsPreview() throws Exception {
        Bhulilapataye_PlayVideoActivity_BB player = player();
        player.Bhulilapataye_btnCreateVideo.performClick();
        Bhulilapataye_VideoMakingActivity_BB maker = next(player, Bhulilapataye_VideoMakingActivity_BB.class);

        // Saving with every slot empty only shows a toast and starts no screen.
        maker.Bhulilapataye_btnSave.performClick();
        assertEquals("Please select at least one image", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(maker).getNextStartedActivity());

        // A 300×200 PNG in one solid colour, written to the cache dir, serves as the image the
        // picker returns.
        File picture = new File(maker.getCacheDir(), "picture.png");
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2E7D32);
        try (OutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        layOut(maker.Bhulilapataye_rvImageList);
        // Clicking slot 1 (the second) starts a GET_CONTENT picker for images. receiveResult hands
        // the file URI back to the maker as that request's result.
        maker.Bhulilapataye_rvImageList.getChildAt(1).performClick();
        Intent pick = shadowOf(maker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        shadowOf(maker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The slot keeps the URI as a string. After a fresh layout, only the filled slot hides its
        // plus icon.
        assertEquals(Uri.fromFile(picture).toString(), maker.Bhulilapataye_imageList.get(1).getSelectedPath());
        layOut(maker.Bhulilapataye_rvImageList);
        assertEquals(View.GONE, maker.Bhulilapataye_rvImageList.getChildAt(1).findViewById(R.id.iv_plus).getVisibility());
        assertEquals(View.VISIBLE, maker.Bhulilapataye_rvImageList.getChildAt(0).findViewById(R.id.iv_plus).getVisibility());

        // The picker intent is still queued, and clearing it makes the next started activity the
        // preview.
        shadowOf(maker).clearNextStartedActivities();
        maker.Bhulilapataye_btnSave.performClick();
        // The video is made off the main thread. peekNextStartedActivity waits without consuming
        // the intent, which is read just after.
        waitUntil(() -> shadowOf(maker).peekNextStartedActivity() != null);
        Intent preview = shadowOf(maker).getNextStartedActivity();
        assertEquals(Bhulilapataye_VideoPreviewActivity_BB.class.getName(), preview.getComponent().getClassName());
        File video = new File(preview.getStringExtra("filePath"));
        // The video lands in My Video/Created under external storage, and the preview gets both
        // its path and its file name.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "My Video/Created"), video.getParentFile());
        assertEquals(video.getName(), preview.getStringExtra("fileName"));
        // An MP4 file opens with its ftyp box: a 4-byte size, then the bytes ftyp. Bytes 4 to 7
        // therefore show the output is an MP4.
        byte[] header = new byte[8];
        try (FileInputStream in = new FileInputStream(video)) {
            in.read(header);
        }
        assertArrayEquals("ftyp".getBytes(), Arrays.copyOfRange(header, 4, 8));
    }

    @Test
    public void thePreviewSharesAContentUriOrSaysWhichAppIsMissing() throws Exception {
        File video = madeVideo("made.mp4", System.currentTimeMillis());
        Bhulilapataye_VideoPreviewActivity_BB preview = Robolectric.buildActivity(Bhulilapataye_VideoPreviewActivity_BB.class,
                new Intent().putExtra("filePath", video.getAbsolutePath())).setup().get();
        assertEquals(Uri.parse(video.getAbsolutePath()), preview.Bhulilapataye_simpleExoPlayer.getCurrentMediaItem().playbackProperties.uri);

        // Buttons and toasts pair up by index. With none of the apps installed, each click only
        // shows its toast.
        int[] shareButtons = {R.id.iv_fb, R.id.iv_insta, R.id.iv_wa};
        String[] missing = {"Please Install Facebook", "Please Install Instagram", "Please Install WhatsApp"};
        for (int i = 0; i < shareButtons.length; i++) {
            preview.findViewById(shareButtons[i]).performClick();
            assertEquals(missing[i], ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(preview).getNextStartedActivity());
        }

        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Adding a package named com.whatsapp to the shadow package manager is enough for the
        // WhatsApp button to share.
        shadowOf(preview.getPackageManager()).installPackage(whatsApp);
        preview.findViewById(R.id.iv_wa).performClick();
        // The share goes through a chooser. Its EXTRA_INTENT targets com.whatsapp and carries a
        // content URI under the app's provider authority, ending in the file's name rather than
        // its path.
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals(Uri.parse("content://com.torroVex.tikzLy.provider/created_videos/made.mp4"), share.getParcelableExtra(Intent.EXTRA_STREAM));

        // The generic share button sets no package, so any app may take the same URI.
        preview.findViewById(R.id.iv_share).performClick();
        share = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(share.getPackage());
        assertEquals(Uri.parse("content://com.torroVex.tikzLy.provider/created_videos/made.mp4"), share.getParcelableExtra(Intent.EXTRA_STREAM));

        // Back home starts the main screen and finishes the preview.
        preview.findViewById(R.id.ib_back_home).performClick();
        assertEquals(Bhulilapataye_MainActivity_BB.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void myVideosListsTheMadeVideosNewestFirstAndOpensThePreview() throws Exception {
        long now = System.currentTimeMillis();
        // Three files: older is 60 s older than newer, and notes.txt is not a video, so only two
        // rows are expected.
        File older = madeVideo("older.mp4", now - 60000);
        File newer = madeVideo("newer.3gp", now);
        madeVideo("notes.txt", now);
        // Dimensions are registered per path: older is a square 480×480 and newer a portrait
        // 720×1280.
        ShadowMediaMetadataRetriever.addMetadata(older.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "480");
        ShadowMediaMetadataRetriever.addMetadata(older.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "480");
        ShadowMediaMetadataRetriever.addMetadata(newer.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        ShadowMediaMetadataRetriever.addMetadata(newer.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");

        ActivityController<Bhulilapataye_MyVideosActivity_BB> controller = Robolectric.buildActivity(Bhulilapataye_MyVideosActivity_BB.class).setup();
        Bhulilapataye_MyVideosActivity_BB myVideos = controller.get();
        // The txt file is left out, and newer comes first.
        assertEquals(2, myVideos.Bhulilapataye_myVideoList.size());
        assertEquals(newer.getAbsolutePath(), myVideos.Bhulilapataye_myVideoList.get(0).getFilePath());
        assertEquals(older.getAbsolutePath(), myVideos.Bhulilapataye_myVideoList.get(1).getFilePath());
        assertEquals(View.GONE, myVideos.Bhulilapataye_progressVideoList.getVisibility());
        layOut(myVideos.Bhulilapataye_rvVideoList);
        View tallThumb = myVideos.Bhulilapataye_rvVideoList.getChildAt(0).findViewById(R.id.video_list_thumb);
        View squareThumb = myVideos.Bhulilapataye_rvVideoList.getChildAt(1).findViewById(R.id.video_list_thumb);
        // Thumb height follows the video's shape, so the portrait video's thumb is taller than the
        // square one's.
        assertTrue(tallThumb.getLayoutParams().height > squareThumb.getLayoutParams().height);

        // Row 1 is older, so the preview gets older's path.
        myVideos.Bhulilapataye_rvVideoList.getChildAt(1).performClick();
        Intent preview = shadowOf(myVideos).getNextStartedActivity();
        assertEquals(Bhulilapataye_VideoPreviewActivity_BB.class.getName(), preview.getComponent().getClassName());
        assertEquals(older.getAbsolutePath(), preview.getStringExtra("filePath"));

        // Back on the screen after both videos are gone: no rows are left.
        older.delete();
        newer.delete();
        // The list is read again on resume, which is why the deleted files drop out.
        controller.pause().resume();
        layOut(myVideos.Bhulilapataye_rvVideoList);
        assertEquals(0, myVideos.Bhulilapataye_rvVideoList.getChildCount());

        // With no videos left, start creating opens the main screen and finishes this one.
        myVideos.Bhulilapataye_btnStartCreating.performClick();
        assertEquals(Bhulilapataye_MainActivity_BB.class.getName(), shadowOf(myVideos).getNextStartedActivity().getComponent().getClassName());
        assertTrue(myVideos.isFinishing());
    }
}
