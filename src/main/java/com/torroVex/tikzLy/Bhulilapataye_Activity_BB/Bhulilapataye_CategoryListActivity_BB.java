/*
 * Shows a scrollable list of video categories passed in by the launching Intent, tags each
 * category with a rotating index into a fixed set of six drawables, and opens a detail screen when
 * one is picked. The adapter calls back into onCategorySelectListener, which forwards the chosen
 * category as a Serializable extra. A banner is placed in the adView container: Facebook first,
 * then AdMob if Facebook errors, then StartApp if AdMob fails. The static counter is shared across
 * instances, so the drawable rotation continues between launches rather than restarting at zero.
 */
package com.torroVex.tikzLy.Bhulilapataye_Activity_BB;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.torroVex.tikzLy.Bhulilapataye_Adapter_BB.Bhulilapataye_CategoryListAdapter_BB;
import com.torroVex.tikzLy.Bhulilapataye_ChingariLy_BB.Bhulilapataye_ConstantData_BB;
import com.torroVex.tikzLy.Bhulilapataye_Model_BB.VideoCategoryData;
import com.torroVex.tikzLy.R;
import com.startapp.android.publish.ads.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements the adapter's selection callback so that a row tap reaches this activity directly.
 */
public class Bhulilapataye_CategoryListActivity_BB extends AppCompatActivity implements Bhulilapataye_CategoryListAdapter_BB.CategorySelectListener{

    /*----Variable----*/
    public ArrayList<VideoCategoryData> categoryList = new ArrayList<>();
    public LinearLayoutManager Bhulilapataye_linearLayoutManager;

    /**
     * Holds the most recently created instance; onCreate assigns it before building the adapter,
     * which receives it as its context.
     */
    public static Bhulilapataye_CategoryListActivity_BB Bhulilapataye_categoryListActivity;

    /**
     * Static, so it keeps its value after this activity is destroyed; the next list picks up the
     * drawable rotation where the previous one stopped.
     */
    public static int counter = 0;

    /**
     * The counter wraps at size()-1, so adding or removing entries here changes the rotation
     * length with no other edits.
     */
    public static final List<Integer> Bhulilapataye_drawableList = Arrays.asList(
            R.drawable.bhulilapataye_mc1,
            R.drawable.bhulilapataye_mc2,
            R.drawable.bhulilapataye_mc3,
            R.drawable.bhulilapataye_mc4,
            R.drawable.bhulilapataye_mc5,
            R.drawable.bhulilapataye_mc6
    );

    /*-------Ad--------*/
    public static AdView Bhulilapataye_adView;
    /**
     * The Facebook banner and both fallbacks are added to the same R.id.adView container, so any
     * of them can end up inside it.
     */
    public static RelativeLayout Bhulilapataye_adViewContainer1;
    public static RelativeLayout Bhulilapataye_admobview;
    /**
     * Stays null unless the Facebook banner reports an error, which is why every lifecycle call on
     * it is null-checked.
     */
    public com.google.android.gms.ads.AdView Bhulilapataye_mAdView;

    /*-------View--------*/
    public RecyclerView Bhulilapataye_rvCategoryList;
    public Bhulilapataye_CategoryListAdapter_BB Bhulilapataye_categoryListAdapter;

    public ImageView Bhulilapataye_ibBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bhulilapataye_activity_category_list);

        /*----- Bind With XML ---*/
        Bhulilapataye_categoryListActivity = this;
        // Runs before the list is set up, so the ad request starts even when no categories arrive.
        Bhulilapataye_Advertisement();
        Bhulilapataye_rvCategoryList = findViewById(R.id.rv_category_list);
        Bhulilapataye_ibBack = findViewById(R.id.ib_back);


        /*----Initialization----*/
        if (getIntent() != null) {
            // Yields null when the extra is missing, and the size check below then skips building
            // the list.
            categoryList = (ArrayList<VideoCategoryData>) getIntent().getSerializableExtra("categoryList");
        }

        if (categoryList != null && categoryList.size() > 0) {
            for (int Bhulilapataye_l=0;Bhulilapataye_l<categoryList.size();Bhulilapataye_l++){
                // With six drawables and counter starting at 0, eight categories get indices
                // 0,1,2,3,4,5,0,1 and counter ends at 2.
                categoryList.get(Bhulilapataye_l).setDrawableCount(counter);
                if (counter==Bhulilapataye_drawableList.size()-1){
                    counter = 0;
                }else {
                    counter++;
                }
            }
            Bhulilapataye_linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            Bhulilapataye_rvCategoryList.setLayoutManager(Bhulilapataye_linearLayoutManager);
            // The drawable list goes to the adapter together with the indices, so it can turn each
            // stored count into a resource; `this` is passed as the selection listener.
            Bhulilapataye_categoryListAdapter = new Bhulilapataye_CategoryListAdapter_BB(Bhulilapataye_categoryListActivity,categoryList,Bhulilapataye_drawableList,this);
            Bhulilapataye_rvCategoryList.setAdapter(Bhulilapataye_categoryListAdapter);
        }

        /*----Listener----*/
        Bhulilapataye_ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    public void onDestroy() {
        // Both banner types are released here; the Facebook view is static, so only the one
        // created by the latest onCreate is destroyed.
        if (Bhulilapataye_mAdView != null) {
            Bhulilapataye_mAdView.destroy();
        }

        if (Bhulilapataye_adView != null) {
            Bhulilapataye_adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Only the AdMob view is paused and resumed; the Facebook banner gets no pause or resume
        // calls.
        if (Bhulilapataye_mAdView != null) {
            Bhulilapataye_mAdView.pause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Bhulilapataye_mAdView != null) {
            Bhulilapataye_mAdView.resume();
        }
    }

    /*------------ Ads ---------*/

    /* Facebook Ad */
    public void Bhulilapataye_Advertisement(){
        /*Facebook Ad*/
        Bhulilapataye_adViewContainer1 = findViewById(R.id.adView);

        //Add View
        Bhulilapataye_adView = new AdView(getApplicationContext(), Bhulilapataye_ConstantData_BB.FBanner, AdSize.BANNER_HEIGHT_50);
        // The view is attached before loadAd so that a filled ad shows in place; the listener is
        // only set after the request has started.
        Bhulilapataye_adViewContainer1.addView(Bhulilapataye_adView);

        // Request an ad
        Bhulilapataye_adView.loadAd();

        /*--- Add Listener---*/
        Bhulilapataye_adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback: fall back to an AdMob banner
                Bhulilapataye_admobview = findViewById(R.id.adView);
                // Created lazily inside the error callback, so the AdMob banner exists only after
                // a Facebook failure.
                Bhulilapataye_mAdView = new com.google.android.gms.ads.AdView(getApplicationContext());
                Bhulilapataye_mAdView.setAdUnitId(Bhulilapataye_ConstantData_BB.ABanner);
                Bhulilapataye_mAdView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                Bhulilapataye_admobview.addView(Bhulilapataye_mAdView);

                // The request marks one device as a test device through its hashed ID.
                final AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

                Bhulilapataye_mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // AdMob failed too: show a StartApp banner instead
                        RelativeLayout startAppAd = findViewById(R.id.adView);
                        // Third and last fallback; its failures get no handling, so the container
                        // may end up empty.
                        Banner startAppBanner = new Banner(getApplicationContext());
                        RelativeLayout.LayoutParams bannerParameters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        // WRAP_CONTENT with CENTER_HORIZONTAL centres the StartApp banner inside
                        // the RelativeLayout instead of stretching it across.
                        startAppAd.addView(startAppBanner, bannerParameters);
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdClosed() {
                    }
                });

                Bhulilapataye_mAdView.loadAd(adRequest);
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    @Override
    public void onCategorySelectListener(VideoCategoryData categoryObject) {
        // The category travels as a Serializable extra under "categoryObject", so the receiving
        // activity must read it with that same key.
        Intent intent = new Intent(Bhulilapataye_CategoryListActivity_BB.this, Bhulilapataye_CategoryDataActivity_BB.class);
        intent.putExtra("categoryObject",categoryObject);
        startActivity(intent);
    }
}
