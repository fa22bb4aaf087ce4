/*
 * Shows saved videos as cards. Each thumbnail's size is worked out from the device display width
 * and the video's stored width and height, so every card keeps that video's aspect ratio. Glide
 * loads the thumbnail from the video's file path. A tap reports the row position and its data to
 * the optional callback. Sizes come from the whole display through Resources.getSystem(), not from
 * the width of the RecyclerView.
 */
package com.torroVex.tikzLy.Bhulilapataye_Adapter_BB;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torroVex.tikzLy.Bhulilapataye_Globals_BB.Bhulilapataye_Globals_BB;
import com.torroVex.tikzLy.Bhulilapataye_Model_BB.MyCreationVideoData;
import com.torroVex.tikzLy.R;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class Bhulilapataye_MyVideoListAdapter_BB extends RecyclerView.Adapter<Bhulilapataye_MyVideoListAdapter_BB.VideoViewHolder> {


    public VideoSelectListener Bhulilapataye_videoSelectListener;
    /**
     * Kept as the caller's list itself. Rows, count and taps all read from it.
     */
    public ArrayList<MyCreationVideoData> videoList;
    public Context context;


    public Bhulilapataye_MyVideoListAdapter_BB(ArrayList<MyCreationVideoData> videoList, Context context, VideoSelectListener videoSelectListener) {
        this.context = context;
        this.videoList = videoList;
        this.Bhulilapataye_videoSelectListener = videoSelectListener;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bhulilapataye_row_layout_video_list, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoViewHolder videoViewHolder, int position) {

        final MyCreationVideoData data = videoList.get(position);

        // The name strip is hidden on every bind, so no row shows it.
        videoViewHolder.Bhulilapataye_layoutVideoName.setVisibility(View.GONE);

        // Starts from half the device display width, in pixels.
        int imgWidth = Resources.getSystem().getDisplayMetrics().widthPixels / 2;

        // Takes off a margin converted by getDensity. The same width is then used for the
        // thumbnail.
        imgWidth = imgWidth - Bhulilapataye_Globals_BB.getDensity(8.0);

        // For example, if getDensity gives 24 for 8.0 and 15 for 5.0, a 1080-pixel display gives a
        // width of 516. A 1280 by 720 video then gets (516 - 15) * 720 / 1280 = 281. The
        // multiplication is done before the integer division, so only the final result is
        // truncated. The stored width is the divisor and must not be zero.
        int imageHeight = (imgWidth - Bhulilapataye_Globals_BB.getDensity(5.0)) * data.getHeight() / data.getWidth();

        // New RelativeLayout params replace whatever the thumbnail had, so each bind fully resets
        // its size for the current video.
        videoViewHolder.Bhulilapataye_videoListThumb.setLayoutParams(new RelativeLayout.LayoutParams(imgWidth, imageHeight));

        // The local file URI is the model, so the thumbnail is a frame of the video itself.
        Glide.with(context).load(Uri.fromFile(new File(data.getFilePath()))).into(videoViewHolder.Bhulilapataye_videoListThumb);

        videoViewHolder.Bhulilapataye_cvVideoList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional; with none set, taps do nothing.
                if (Bhulilapataye_videoSelectListener != null) {
                    // Both the position and the item are read at tap time, so they agree with each
                    // other and with the row's current place.
                    Bhulilapataye_videoSelectListener.onVideoSelectListener(videoViewHolder.getAdapterPosition(), videoList.get(videoViewHolder.getAdapterPosition()));
                }
            }
        });

    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public CardView Bhulilapataye_cvVideoList;
        public ImageView Bhulilapataye_videoListThumb;
        public ConstraintLayout Bhulilapataye_layoutVideoName;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            Bhulilapataye_videoListThumb = itemView.findViewById(R.id.video_list_thumb);
            Bhulilapataye_layoutVideoName = itemView.findViewById(R.id.layout_video_name);
            Bhulilapataye_cvVideoList = itemView.findViewById(R.id.cv_video_list);
        }
    }


    public interface VideoSelectListener {
        void onVideoSelectListener(int position, MyCreationVideoData myCreationVideoData);
    }


}
