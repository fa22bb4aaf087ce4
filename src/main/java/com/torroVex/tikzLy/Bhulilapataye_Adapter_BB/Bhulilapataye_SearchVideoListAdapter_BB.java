/*
 * Shows video titles with a live text search. videoList holds every entry, and
 * Bhulilapataye_videoListFiltered holds the entries on screen; both start as the same list passed
 * to the constructor. The filter from getFilter builds the list of entries whose title contains
 * the query, ignoring case. publishResults then swaps that list in and refreshes every row. Row
 * binding, the item count and tap callbacks all read the shown list, so positions always refer to
 * filtered order.
 */
package com.torroVex.tikzLy.Bhulilapataye_Adapter_BB;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torroVex.tikzLy.Bhulilapataye_Model_BB.ModelVideoList;
import com.torroVex.tikzLy.R;

import java.util.ArrayList;

public class Bhulilapataye_SearchVideoListAdapter_BB extends RecyclerView.Adapter<Bhulilapataye_SearchVideoListAdapter_BB.VideoViewHolder> implements Filterable {

    public VideoSelectListener Bhulilapataye_videoSelectListener;
    /**
     * These empty initial lists are replaced by the constructor's argument.
     */
    public ArrayList<ModelVideoList> Bhulilapataye_videoListFiltered = new ArrayList<>();
    public ArrayList<ModelVideoList> videoList = new ArrayList<>();
    public Context context;

    public Bhulilapataye_SearchVideoListAdapter_BB(ArrayList<ModelVideoList> videoList, Context context, VideoSelectListener videoSelectListener) {
        this.context = context;
        this.videoList = videoList;
        // Both fields point to the same list object. Until a search runs, a change to one is a
        // change to the other.
        this.Bhulilapataye_videoListFiltered = videoList;
        this.Bhulilapataye_videoSelectListener = videoSelectListener;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bhulilapataye_row_layout_search_list, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // Counts only the entries that passed the last filter, or all of them before any search.
        return Bhulilapataye_videoListFiltered.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoViewHolder videoViewHolder, int position) {

        videoViewHolder.Bhulilapataye_textVideoTitle.setText(Bhulilapataye_videoListFiltered.get(position).getTitle());

        videoViewHolder.Bhulilapataye_mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Bhulilapataye_videoSelectListener != null) {
                    // The position given is within the filtered list, not within videoList. A
                    // caller that needs the full-list index has to match on the entry itself.
                    Bhulilapataye_videoSelectListener.onVideoSelectListener(videoViewHolder.getAdapterPosition(), Bhulilapataye_videoListFiltered.get(videoViewHolder.getAdapterPosition()));
                }

            }
        });

    }


    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout Bhulilapataye_mainLayout;
        public TextView Bhulilapataye_textVideoTitle;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            Bhulilapataye_textVideoTitle = itemView.findViewById(R.id.text_video_title);
            Bhulilapataye_mainLayout = itemView.findViewById(R.id.main_layout);
        }
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                // The result is built apart here, on the filter thread; only publishResults puts
                // it in the shown list, on the UI thread, just before the UI is told.
                ArrayList<ModelVideoList> results;
                // An empty query returns the full list object itself, which brings every row back.
                if (charString.isEmpty()) {
                    results = videoList;
                } else {
                    ArrayList<ModelVideoList> filteredList = new ArrayList<>();
                    for (ModelVideoList row : videoList) {
                        // Matching is a case-insensitive substring test on the title. For example,
                        // the query "CAT" keeps "Funny Cats", because "funny cats" contains "cat".
                        // Entries keep their order from videoList.
                        if (row.getTitle().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    results = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The shown list is replaced and the adapter notified together on the UI thread,
                // so getItemCount and the bound rows never disagree.
                Bhulilapataye_videoListFiltered = (ArrayList<ModelVideoList>) results.values;
                notifyDataSetChanged();
            }
        };
    }


    /**
     * Receives the tapped entry and its position in the currently shown list.
     */
    public interface VideoSelectListener {
        void onVideoSelectListener(int position, ModelVideoList modelVideoList);
    }


}
