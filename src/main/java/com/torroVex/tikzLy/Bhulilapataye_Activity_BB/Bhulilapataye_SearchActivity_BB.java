/*
 * Lets the user narrow the template list received in the "videoList" extra and opens the picked
 * template in the player. The list goes to Bhulilapataye_SearchVideoListAdapter_BB, which also
 * owns the filter driven by the text box. When a row is tapped, the adapter calls
 * onVideoSelectListener with that row's item, and this screen encodes the item as JSON for the
 * player.
 */
package com.torroVex.tikzLy.Bhulilapataye_Activity_BB;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torroVex.tikzLy.Bhulilapataye_Adapter_BB.Bhulilapataye_SearchVideoListAdapter_BB;
import com.torroVex.tikzLy.Bhulilapataye_Model_BB.ModelVideoList;
import com.torroVex.tikzLy.R;

import java.util.ArrayList;

/**
 * Searches the templates that the main screen has loaded, by title, and opens the one picked.
 */
public class Bhulilapataye_SearchActivity_BB extends AppCompatActivity implements Bhulilapataye_SearchVideoListAdapter_BB.VideoSelectListener {

    /**
     * The empty list is only a default. onCreate replaces it with the extra, which is null if the
     * intent carries no "videoList".
     */
    public ArrayList<ModelVideoList> Bhulilapataye_videoLists = new ArrayList<>();
    public ImageView Bhulilapataye_ibBack;
    public EditText Bhulilapataye_etSearch;
    public RecyclerView Bhulilapataye_rvSearchList;
    public Bhulilapataye_SearchVideoListAdapter_BB Bhulilapataye_searchVideoListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bhulilapataye_activity_search);

        Bhulilapataye_ibBack = findViewById(R.id.ib_back);
        Bhulilapataye_etSearch = findViewById(R.id.et_search);
        Bhulilapataye_rvSearchList = findViewById(R.id.rv_search_list);

        // This guards only the intent itself. A missing extra still reaches the adapter as null.
        if (getIntent() != null) {
            // The cast is unchecked, so the sender must put an ArrayList of ModelVideoList under
            // "videoList", or a ClassCastException appears later when the list is used.
            Bhulilapataye_videoLists = (ArrayList<ModelVideoList>) getIntent().getSerializableExtra("videoList");
        }

        Bhulilapataye_rvSearchList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The activity serves as both the context and the selection listener, so row taps arrive
        // at onVideoSelectListener below.
        Bhulilapataye_searchVideoListAdapter = new Bhulilapataye_SearchVideoListAdapter_BB(Bhulilapataye_videoLists, this, this);
        Bhulilapataye_rvSearchList.setAdapter(Bhulilapataye_searchVideoListAdapter);

        // Every change of the text filters the titles again; an empty text shows them all.
        Bhulilapataye_etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Bhulilapataye_searchVideoListAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        Bhulilapataye_ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onVideoSelectListener(int position, ModelVideoList videoList) {
        // The template goes to the player as a JSON string under "video_object", as from the main
        // screen.
        Intent intent = new Intent(this, Bhulilapataye_PlayVideoActivity_BB.class);
        // If a player screen is already in this task, the screens above it are closed, and it is
        // restarted for the new template rather than another one being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("video_object", new Gson().toJson(videoList));
        startActivity(intent);
    }
}
