package com.torroVex.tikzLy.Bhulilapataye_Adapter_BB;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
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

import f.d.a.c_2;
import f.d.a.h_2;
import f.d.a.i_2;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows saved videos as thumbnails about half the screen wide, with a height that keeps each
 * video's aspect ratio.
 */
public class Bhulilapataye_MyVideoListAdapter_BB extends RecyclerView.Adapter<Bhulilapataye_MyVideoListAdapter_BB.VideoViewHolder> {


    public VideoSelectListener Bhulilapataye_videoSelectListener;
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

        // The name bar is always hidden in this list.
        videoViewHolder.Bhulilapataye_layoutVideoName.setVisibility(View.GONE);

        // Width is half the full display minus 8 density units; on a 1080 px screen at density 3
        // that is 540 - 24 = 516 px.
        int imgWidth = Resources.getSystem().getDisplayMetrics().widthPixels / 2;

        imgWidth = imgWidth - Bhulilapataye_Globals_BB.getDensity(8.0);

        int imageWidth = imgWidth;
        // Height scales the width, less 5 density units, by height over width; with 516 px,
        // density 3 and a 1920x1080 video, (516 - 15) * 1920 / 1080 = 890 px. A width of 0 throws,
        // and integer division drops the fraction.
        int imageHeight = (imgWidth - Bhulilapataye_Globals_BB.getDensity(5.0)) * data.getHeight() / data.getWidth();

        videoViewHolder.Bhulilapataye_videoListThumb.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageHeight));

        i_2 manager = c_2.d(context);
        String path = data.getFilePath();
        Uri uri = Uri.fromFile(new File(path));
        // The request is built by hand so the local file URI is set as the model before it is
        // loaded into the thumbnail.
        h_2 builder = new h_2(manager.a_4, manager, Drawable.class, manager.b);
        builder.G = uri;
        builder.J = true;
        builder.t(videoViewHolder.Bhulilapataye_videoListThumb);

        videoViewHolder.Bhulilapataye_cvVideoList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Bhulilapataye_videoSelectListener != null) {
                    // Both the position and the item come from the holder's position at click
                    // time.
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
            Bhulilapataye_videoListThumb = (ImageView) itemView.findViewById(R.id.video_list_thumb);
            Bhulilapataye_layoutVideoName = (ConstraintLayout) itemView.findViewById(R.id.layout_video_name);
            Bhulilapataye_cvVideoList = (CardView) itemView.findViewById(R.id.cv_video_list);
        }
    }


    public interface VideoSelectListener {
        void onVideoSelectListener(int position, MyCreationVideoData myCreationVideoData);
    }


}
