/*
 * Binds each ModelVideoList to a card row and reports taps to a VideoSelectListener. The adapter
 * keeps the list it was given, not a copy, so whoever changes that list must notify the adapter.
 * Glide loads the thumbnail asynchronously, and the tap handler looks up the item when the tap
 * happens.
 */
package com.torroVex.tikzLy.Bhulilapataye_Adapter_BB;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torroVex.tikzLy.Bhulilapataye_Model_BB.ModelVideoList;
import com.torroVex.tikzLy.R;

import java.util.ArrayList;

/**
 * Shows the templates as tiles: the thumbnail from the server with the title below it.
 */
public class Bhulilapataye_VideoListAdapter_BB extends RecyclerView.Adapter<Bhulilapataye_VideoListAdapter_BB.VideoViewHolder> {

    /**
     * This may be null, in which case taps on a card do nothing.
     */
    public VideoSelectListener Bhulilapataye_videoSelectListener;
    public ArrayList<ModelVideoList> videoList;
    public Context context;

    public Bhulilapataye_VideoListAdapter_BB(ArrayList<ModelVideoList> videoList, Context context, VideoSelectListener videoSelectListener) {
        this.context = context;
        this.videoList = videoList;
        this.Bhulilapataye_videoSelectListener = videoSelectListener;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout's size parameters apply.
        return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bhulilapataye_row_layout_video_list, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // The count is read live from the shared list on every call.
        return videoList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoViewHolder videoViewHolder, int position) {

        ModelVideoList data = videoList.get(position);

        videoViewHolder.Bhulilapataye_textVideoName.setText(data.getTitle());
        // Glide ties the load to this context's lifecycle. When a recycled view is bound again,
        // the new load replaces the old request for that ImageView.
        Glide.with(context).load(data.getThumbnail()).into(videoViewHolder.Bhulilapataye_videoListThumb);

        videoViewHolder.Bhulilapataye_cvVideoList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Bhulilapataye_videoSelectListener != null) {
                    // getAdapterPosition is read at tap time instead of the bound position, so the
                    // right item is reported even after rows have shifted since binding.
                    Bhulilapataye_videoSelectListener.onVideoSelectListener(videoViewHolder.getAdapterPosition(), videoList.get(videoViewHolder.getAdapterPosition()));
                }
            }
        });
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public CardView Bhulilapataye_cvVideoList;
        public ImageView Bhulilapataye_videoListThumb;
        public TextView Bhulilapataye_textVideoName;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            Bhulilapataye_videoListThumb = itemView.findViewById(R.id.video_list_thumb);
            Bhulilapataye_textVideoName = itemView.findViewById(R.id.text_video_name);
            Bhulilapataye_cvVideoList = itemView.findViewById(R.id.cv_video_list);
        }
    }

    /**
     * Screens that open a template implement this and receive both the position and the item.
     */
    public interface VideoSelectListener {
        void onVideoSelectListener(int position, ModelVideoList modelVideoList);
    }
}
