/*
 * Shows a list of picture slots. A slot with a chosen picture shows that picture; a slot without
 * one shows its default image with a plus marker. Glide loads whichever path applies into the
 * row's image view. A tap passes the row position to getNewImage on the activity instance held in
 * a static field of Bhulilapataye_VideoMakingActivity_BB, so that field must be set while this
 * list is on screen.
 */
package com.torroVex.tikzLy.Bhulilapataye_Adapter_BB;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torroVex.tikzLy.Bhulilapataye_Activity_BB.Bhulilapataye_VideoMakingActivity_BB;
import com.torroVex.tikzLy.Bhulilapataye_Model_BB.ImageJsonData;
import com.torroVex.tikzLy.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class Bhulilapataye_ImageListAdapter_BB extends RecyclerView.Adapter<Bhulilapataye_ImageListAdapter_BB.VideoViewHolder> {


    /**
     * The slots, in display order. Each entry's selected path decides which picture its row shows.
     */
    public ArrayList<ImageJsonData> Bhulilapataye_imageList;
    public Context context;


    public Bhulilapataye_ImageListAdapter_BB(Context context, ArrayList<ImageJsonData> imageList) {
        this.context = context;
        this.Bhulilapataye_imageList = imageList;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bhulilapataye_row_layout_image_list, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return Bhulilapataye_imageList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoViewHolder videoViewHolder, int position) {

        // A null selected path means no picture has been chosen for this slot yet.
        if (Bhulilapataye_imageList.get(position).getSelectedPath() == null) {
            Glide.with(context).load(Bhulilapataye_imageList.get(position).getImagePath()).into(videoViewHolder.Bhulilapataye_ivVideoImage);
            // Both branches set the plus marker's visibility because holders are reused. Without
            // this, a recycled row could keep the marker state of the slot it showed before.
            videoViewHolder.Bhulilapataye_ivPlus.setVisibility(View.VISIBLE);
        } else {
            Glide.with(context).load(Bhulilapataye_imageList.get(position).getSelectedPath()).into(videoViewHolder.Bhulilapataye_ivVideoImage);
            videoViewHolder.Bhulilapataye_ivPlus.setVisibility(View.GONE);
        }

        videoViewHolder.Bhulilapataye_cvParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is read at tap time, so the index sent to getNewImage matches the
                // row's current place in the slot list.
                Bhulilapataye_VideoMakingActivity_BB.Bhulilapataye_videoMakingActivity.getNewImage(videoViewHolder.getAdapterPosition());

            }
        });

    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public CardView Bhulilapataye_cvParentLayout;
        public ImageView Bhulilapataye_ivVideoImage, Bhulilapataye_ivPlus;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            Bhulilapataye_ivVideoImage = itemView.findViewById(R.id.iv_video_image);
            Bhulilapataye_ivPlus = itemView.findViewById(R.id.iv_plus);
            Bhulilapataye_cvParentLayout = itemView.findViewById(R.id.cv_parent_layout);

        }
    }


}
