/*
 * Shows one template's title, loops its video, and hands the same template on to the video-making
 * screen. onCreate decodes the "video_object" extra into videoObject once. onStart and onStop then
 * build and release a player around it, and onCreate always runs before onStart. The create button
 * forwards the raw extra string, so the next screen decodes exactly the JSON this one got.
 */
package com.torroVex.tikzLy.Bhulilapataye_Activity_BB;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.torroVex.tikzLy.Bhulilapataye_Model_BB.ModelVideoList;
import com.torroVex.tikzLy.R;

/**
 * Plays a template's video, read from the "video_object" JSON extra, and leads to making a video
 * with that template.
 */
public class Bhulilapataye_PlayVideoActivity_BB extends AppCompatActivity {

    public ModelVideoList videoObject;
    public SimpleExoPlayer Bhulilapataye_simpleExoPlayer;
    public PlayerView Bhulilapataye_exoPlayerVideo;
    public TextView Bhulilapataye_textTitle, Bhulilapataye_btnCreateVideo;
    public ImageView Bhulilapataye_ibBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bhulilapataye_activity_play_video);

        Bhulilapataye_ibBack = findViewById(R.id.ib_back);
        Bhulilapataye_textTitle = findViewById(R.id.text_title);
        Bhulilapataye_exoPlayerVideo = findViewById(R.id.exo_player_video);
        Bhulilapataye_btnCreateVideo = findViewById(R.id.btn_create_video);

        // The "video_object" extra is required. For a null string, Gson's fromJson returns null,
        // and getTitle on the next line then has no object to read.
        videoObject = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
        Bhulilapataye_textTitle.setText(videoObject.getTitle());

        Bhulilapataye_ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Bhulilapataye_btnCreateVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The original extra string is passed on rather than videoObject encoded again, so
                // any JSON fields that ModelVideoList does not map are kept too.
                startActivity(new Intent(Bhulilapataye_PlayVideoActivity_BB.this, Bhulilapataye_VideoMakingActivity_BB.class)
                        .putExtra("video_object", getIntent().getStringExtra("video_object")));
            }
        });
    }

    /**
     * Each start builds a new player for the template's video, and each stop releases it.
     */
    @Override
    public void onStart() {
        super.onStart();
        Bhulilapataye_simpleExoPlayer = new SimpleExoPlayer.Builder(this).build();
        Bhulilapataye_exoPlayerVideo.setPlayer(Bhulilapataye_simpleExoPlayer);
        // The media item and repeat mode are set before prepare, so the player loads this item.
        // With a single item, REPEAT_MODE_ALL replays it endlessly.
        Bhulilapataye_simpleExoPlayer.setMediaItem(MediaItem.fromUri(videoObject.getVideo()));
        Bhulilapataye_simpleExoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
        Bhulilapataye_simpleExoPlayer.setPlayWhenReady(true);
        // Because playWhenReady is already true, playback begins as soon as prepare has buffered
        // enough, with no separate play call.
        Bhulilapataye_simpleExoPlayer.prepare();
    }

    @Override
    public void onStop() {
        super.onStop();
        // This pairs with the build in onStart. The field keeps the released player until the next
        // onStart replaces it, so nothing should use it in between.
        Bhulilapataye_simpleExoPlayer.release();
    }
}
