/*
 * Shows video categories as tappable rows, each with a background picked from a list of drawable
 * ids and the category name as its title. The caller supplies the category list, the drawable id
 * list and an optional selection callback. onBindViewHolder finds each row's background by using
 * the category's drawable index, and a tap hands the tapped category to the callback.
 */
package com.torroVex.tikzLy.Bhulilapataye_Adapter_BB;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torroVex.tikzLy.Bhulilapataye_Model_BB.VideoCategoryData;
import com.torroVex.tikzLy.R;

import java.util.ArrayList;
import java.util.List;

public class Bhulilapataye_CategoryListAdapter_BB extends RecyclerView.Adapter<Bhulilapataye_CategoryListAdapter_BB.VideoViewHolder> {

    /**
     * Drawable resource ids. Each category's getDrawableCount() indexes into this list, so that
     * value must be between zero and the list size minus one.
     */
    public List<Integer> Bhulilapataye_drawableList;
    public CategorySelectListener Bhulilapataye_categorySelectListener;
    public ArrayList<VideoCategoryData> categoryList;
    public Context context;


    /**
     * The lists are stored as given, so later changes the caller makes to them show up here after
     * the adapter is notified.
     */
    public Bhulilapataye_CategoryListAdapter_BB(Context context, ArrayList<VideoCategoryData> categoryList, List<Integer> drawableList, CategorySelectListener categorySelectListener) {
        this.context = context;
        this.categoryList = categoryList;
        this.Bhulilapataye_drawableList = drawableList;
        this.Bhulilapataye_categorySelectListener = categorySelectListener;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bhulilapataye_row_layout_category_list, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoViewHolder videoViewHolder, int position) {

        VideoCategoryData categoryData = categoryList.get(position);

        // For example, a category whose drawable count is 2 gets the third id in the drawable list
        // as its row background.
        videoViewHolder.Bhulilapataye_layoutMain.setBackground(context.getResources().getDrawable(Bhulilapataye_drawableList.get(categoryData.getDrawableCount())));

        videoViewHolder.Bhulilapataye_textCategoryTitle.setText(categoryData.getName());

        videoViewHolder.Bhulilapataye_layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional; with none set, taps do nothing.
                if (Bhulilapataye_categorySelectListener != null) {
                    // The position is read when the tap happens, not captured at bind time, so the
                    // category passed matches the row's current place in the list.
                    Bhulilapataye_categorySelectListener.onCategorySelectListener(categoryList.get(videoViewHolder.getAdapterPosition()));
                }
            }
        });

    }


    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout Bhulilapataye_layoutMain;
        public TextView Bhulilapataye_textCategoryTitle;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            Bhulilapataye_layoutMain = itemView.findViewById(R.id.layout_main);
            Bhulilapataye_textCategoryTitle = itemView.findViewById(R.id.text_category_title);
        }
    }


    public interface CategorySelectListener {
        void onCategorySelectListener(VideoCategoryData videoCategoryData);
    }


}
