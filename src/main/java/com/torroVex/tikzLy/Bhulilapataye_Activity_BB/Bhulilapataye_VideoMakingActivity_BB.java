/*
 * Collects one picked image per template slot and encodes the chosen images into an MP4 with
 * jcodec's AndroidSequenceEncoder. The grid adapter calls getNewImage for a slot; that records the
 * slot in mPosition and launches the picker, and onActivityResult writes the returned URI back
 * into that slot. saveVideo snapshots the filled slots on the UI thread, encodes them on a new
 * thread, and posts success or failure back with runOnUiThread. The static instance field is the
 * state this screen shares with its adapter.
 */
package com.torroVex.tikzLy.Bhulilapataye_Activity_BB;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torroVex.tikzLy.Bhulilapataye_Adapter_BB.Bhulilapataye_ImageListAdapter_BB;
import com.torroVex.tikzLy.Bhulilapataye_Model_BB.ImageJsonData;
import com.torroVex.tikzLy.Bhulilapataye_Model_BB.ModelVideoList;
import com.torroVex.tikzLy.R;

import org.jcodec.api.android.AndroidSequenceEncoder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Makes a video from a template: the user picks an image for each of its slots, and saving turns
 * the chosen images into a slideshow MP4 in "My Video/Created", then opens its preview.
 */
public class Bhulilapataye_VideoMakingActivity_BB extends AppCompatActivity {

    /**
     * This request code links startActivityForResult in getNewImage to the check in
     * onActivityResult.
     */
    public static final int PICK_IMAGE = 1001;
    // Frame size of the made video, and how long each chosen image stays on screen (one frame a
    // second).
    public static final int VIDEO_SIZE = 480;
    /**
     * With the encoder at one frame per second, three chosen images give 3 × 2 = 6 frames, which
     * is a six-second video.
     */
    public static final int SECONDS_PER_IMAGE = 2;

    /**
     * The image list adapter calls getNewImage through this reference.
     */
    public static Bhulilapataye_VideoMakingActivity_BB Bhulilapataye_videoMakingActivity;

    public ModelVideoList videoObject;
    public ArrayList<ImageJsonData> Bhulilapataye_imageList = new ArrayList<>();
    public Bhulilapataye_ImageListAdapter_BB Bhulilapataye_imageListAdapter;
    public RecyclerView Bhulilapataye_rvImageList;
    public TextView Bhulilapataye_textTitle, Bhulilapataye_btnSave;
    public ImageView Bhulilapataye_ibBack;
    public RelativeLayout Bhulilapataye_progressOverlay;
    /**
     * The picker's result carries no slot, so this field is the only link between a pick and its
     * slot. Only one pick can be pending at a time.
     */
    public int mPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bhulilapataye_activity_video_making);
        // This is set before the adapter is built so the adapter can reach getNewImage. Each new
        // instance overwrites the reference left by an older one.
        Bhulilapataye_videoMakingActivity = this;

        Bhulilapataye_ibBack = findViewById(R.id.ib_back);
        Bhulilapataye_textTitle = findViewById(R.id.text_title);
        Bhulilapataye_rvImageList = findViewById(R.id.rv_image_list);
        Bhulilapataye_btnSave = findViewById(R.id.btn_save);
        Bhulilapataye_progressOverlay = findViewById(R.id.progress_overlay);

        videoObject = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
        Bhulilapataye_textTitle.setText(videoObject.getTitle());
        if (videoObject.getImages() != null) {
            // This list is the model's own, so setSelectedPath also changes the images inside
            // videoObject. If the JSON has no images, the empty list from the field stays and the
            // grid is empty.
            Bhulilapataye_imageList = videoObject.getImages();
        }

        // Two columns, so slots appear in pairs per row.
        Bhulilapataye_rvImageList.setLayoutManager(new GridLayoutManager(this, 2));
        Bhulilapataye_imageListAdapter = new Bhulilapataye_ImageListAdapter_BB(this, Bhulilapataye_imageList);
        Bhulilapataye_rvImageList.setAdapter(Bhulilapataye_imageListAdapter);

        Bhulilapataye_ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Bhulilapataye_btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveVideo();
            }
        });
    }

    /**
     * Asks the system for an image for the slot at position; onActivityResult puts it there.
     */
    public void getNewImage(int position) {
        mPosition = position;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result leaves the slot as it was.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The URI is stored as a string, and getFrame turns it back into a Uri with Uri.parse.
            Bhulilapataye_imageList.get(mPosition).setSelectedPath(data.getData().toString());
            // Only the changed cell is redrawn, not the whole grid.
            Bhulilapataye_imageListAdapter.notifyItemChanged(mPosition);
        }
    }

    /**
     * Encodes the chosen images, in slot order, off the main thread, then opens the preview with
     * the new file. With no image chosen it says so and makes nothing.
     */
    public void saveVideo() {
        // The snapshot is taken on the UI thread, so picks made during encoding do not change this
        // run. Empty slots are skipped, and the others keep their slot order.
        final ArrayList<String> selectedPaths = new ArrayList<>();
        for (ImageJsonData imageJsonData : Bhulilapataye_imageList) {
            if (imageJsonData.getSelectedPath() != null) {
                selectedPaths.add(imageJsonData.getSelectedPath());
            }
        }
        if (selectedPaths.isEmpty()) {
            Toast.makeText(this, R.string.select_image, Toast.LENGTH_LONG).show();
            return;
        }
        // The overlay is hidden again on both the success path and the IOException path below.
        Bhulilapataye_progressOverlay.setVisibility(View.VISIBLE);
        // A millisecond timestamp keeps the names of separate saves apart.
        final String fileName = "Video_" + System.currentTimeMillis() + ".mp4";
        final File file = new File(Bhulilapataye_MyVideosActivity_BB.getFilePath(this), fileName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The 1 is the frame rate. Each encodeImage call adds one second of video.
                    AndroidSequenceEncoder encoder = AndroidSequenceEncoder.createSequenceEncoder(file, 1);
                    for (String path : selectedPaths) {
                        // Each image is decoded and scaled once, then reused for all of its
                        // SECONDS_PER_IMAGE frames.
                        Bitmap frame = getFrame(path);
                        for (int i = 0; i < SECONDS_PER_IMAGE; i++) {
                            encoder.encodeImage(frame);
                        }
                    }
                    // finish writes out the MP4 container. Before it runs, the file is not a
                    // complete video.
                    encoder.finish();
                    // View changes and startActivity must run on the main thread, not this worker.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Bhulilapataye_progressOverlay.setVisibility(View.INVISIBLE);
                            startActivity(new Intent(Bhulilapataye_VideoMakingActivity_BB.this, Bhulilapataye_VideoPreviewActivity_BB.class)
                                    .putExtra("filePath", file.getAbsolutePath())
                                    .putExtra("fileName", fileName)
                                    .putExtra("video_object", getIntent().getStringExtra("video_object")));
                        }
                    });
                } catch (final IOException e) {
                    // The partly written file is removed so a broken video is not left in the
                    // folder.
                    file.delete();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Bhulilapataye_progressOverlay.setVisibility(View.INVISIBLE);
                            Toast.makeText(Bhulilapataye_VideoMakingActivity_BB.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * The image at path, scaled to fit a square frame and centred on black.
     */
    public Bitmap getFrame(String path) throws IOException {
        Bitmap image;
        // try-with-resources closes the stream even when decoding fails. openInputStream throws
        // FileNotFoundException, an IOException, for a URI that cannot be opened.
        try (InputStream inputStream = getContentResolver().openInputStream(Uri.parse(path))) {
            image = BitmapFactory.decodeStream(inputStream);
        }
        // decodeStream returns null for data it cannot decode. Turning that into an IOException
        // sends it through the same failure path as a read error.
        if (image == null) {
            throw new IOException("Not an image: " + path);
        }
        Bitmap frame = Bitmap.createBitmap(VIDEO_SIZE, VIDEO_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.BLACK);
        // The smaller ratio keeps the aspect ratio. For a 960×640 image, scale = min(0.5, 0.75) =
        // 0.5, giving 480×320 with left 0 and top (480 − 320) / 2 = 80. Small images are enlarged:
        // a 240×240 image has scale 2 and fills the frame.
        float scale = Math.min((float) VIDEO_SIZE / image.getWidth(), (float) VIDEO_SIZE / image.getHeight());
        int width = Math.round(image.getWidth() * scale);
        int height = Math.round(image.getHeight() * scale);
        int left = (VIDEO_SIZE - width) / 2;
        int top = (VIDEO_SIZE - height) / 2;
        // A null source rectangle draws the whole image, stretched into the destination rectangle.
        canvas.drawBitmap(image, null, new Rect(left, top, left + width, top + height), null);
        return frame;
    }
}
