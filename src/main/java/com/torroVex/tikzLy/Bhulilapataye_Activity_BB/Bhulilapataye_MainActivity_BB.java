/*
 * Main screen that fetches a video list sorted by a chosen order from a web service, shows it in a
 * two-column staggered grid, and opens the category, search and player screens from it. onCreate
 * binds the views and builds the Retrofit service before the first Bhulilapataye_callApi, which
 * fills Bhulilapataye_videoLists and categoryList and then calls setData. The category button and
 * search entry only act once those lists hold items, and each first runs Bhulilapataye_SHowFull,
 * which uses a shared static counter in the constants class to decide when to load a full-screen
 * ad. A banner waterfall tries Audience Network, then AdMob, then StartApp, in the same container.
 */
package com.torroVex.tikzLy.Bhulilapataye_Activity_BB;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.torroVex.tikzLy.Bhulilapataye_Adapter_BB.Bhulilapataye_VideoListAdapter_BB;
import com.torroVex.tikzLy.Bhulilapataye_ChingariLy_BB.Bhulilapataye_ConstantData_BB;
import com.torroVex.tikzLy.Bhulilapataye_Globals_BB.Bhulilapataye_Globals_BB;
import com.torroVex.tikzLy.Bhulilapataye_Model_BB.ModelVideoList;
import com.torroVex.tikzLy.Bhulilapataye_Model_BB.ModelVideoListData;
import com.torroVex.tikzLy.Bhulilapataye_Model_BB.VideoCategoryData;
import com.torroVex.tikzLy.Bhulilapataye_Utils_BB.Utils;
import com.torroVex.tikzLy.Bhulilapataye_Webservice_BB.APIClient;
import com.torroVex.tikzLy.Bhulilapataye_Webservice_BB.APIInterface;
import com.torroVex.tikzLy.R;
import com.startapp.android.publish.ads.banner.Banner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Implements the adapter's selection callback so that a tapped grid item arrives in
 * onVideoSelectListener.
 */
public class Bhulilapataye_MainActivity_BB extends AppCompatActivity implements Bhulilapataye_VideoListAdapter_BB.VideoSelectListener {

    /**
     * Static, so it keeps the banner of the most recently created instance; onDestroy destroys it
     * through this field.
     */
    public static AdView Bhulilapataye_adView;
    //for admob banner
    public com.google.android.gms.ads.AdView Bhulilapataye_mAdView;
    /**
     * Set only inside the Audience Network error callback, to the same container that already
     * holds the failed banner.
     */
    public static RelativeLayout Bhulilapataye_admobview;
    /**
     * Sort order sent to the API; the swipe refresh and the retry button resend it, and each popup
     * choice overwrites it so later refreshes keep that order.
     */
    public String category = "popular";
    public ImageView Bhulilapataye_categoryBtn, Bhulilapataye_imgFilter;
    public TextView Bhulilapataye_btnTryAgain;
    public RecyclerView Bhulilapataye_rvVideoList;
    public ProgressBar Bhulilapataye_progressVideoList;
    public LinearLayout Bhulilapataye_layoutTryAgain;
    public SwipeRefreshLayout Bhulilapataye_swipeVideoList;
    public Toolbar toolbar;
    public ModelVideoListData Bhulilapataye_modelVideoList;
    /**
     * Starts empty rather than null, so before any load the emptiness checks in onCreate,
     * Bhulilapataye_callApi and handleClick all treat the screen as having no data.
     */
    public ArrayList<ModelVideoList> Bhulilapataye_videoLists = new ArrayList<>();
    public int mPosition = 0;
    public Bhulilapataye_VideoListAdapter_BB Bhulilapataye_videoListAdapter;
    public StaggeredGridLayoutManager Bhulilapataye_staggeredGridLayoutManager;
    public APIInterface Bhulilapataye_apiInterface;
    public RelativeLayout Bhulilapataye_progressOverlay;
    public static RelativeLayout Bhulilapataye_adViewContainer1;
    /**
     * Static reference to the latest created instance; the adapter and the Intents built here use
     * it as their context.
     */
    public static Bhulilapataye_MainActivity_BB Bhulilapataye_mActivity;
    /**
     * Replaced with the categories list from each successful response; the category button does
     * nothing while it is null or empty.
     */
    public ArrayList<VideoCategoryData> categoryList = new ArrayList<>();
    public PopupWindow Bhulilapataye_popupWindow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bhulilapataye_activity_main);
        Bhulilapataye_mActivity = Bhulilapataye_MainActivity_BB.this;
        Bhulilapataye_progressOverlay = findViewById(R.id.progress_overlay);
        // Runs before the other views are bound; it only needs the ad container, so its position
        // here does not affect the list views.
        Bhulilapataye_Advertisement();
        Bhulilapataye_layoutTryAgain = findViewById(R.id.layout_try_again);
        Bhulilapataye_swipeVideoList = findViewById(R.id.swipe_video_list);
        Bhulilapataye_categoryBtn = findViewById(R.id.category_btn);
        Bhulilapataye_btnTryAgain = findViewById(R.id.btn_try_again);
        Bhulilapataye_imgFilter = findViewById(R.id.img_filter);
        Bhulilapataye_progressVideoList = findViewById(R.id.progress_video_list);
        Bhulilapataye_rvVideoList = findViewById(R.id.rv_video_list);
        toolbar = findViewById(R.id.toolbar);
        // The service must exist before the first Bhulilapataye_callApi below, which uses it at
        // once.
        Bhulilapataye_apiInterface = APIClient.getClient().create(APIInterface.class);


        // With no network and nothing loaded, no request is sent and only the retry layout shows;
        // the button re-checks the network before trying again.
        if (Utils.isNetworkAvailable(this)) {
            Bhulilapataye_callApi(false, category);
        } else if (Bhulilapataye_videoLists == null || Bhulilapataye_videoLists.size() == 0) {
            // nothing loaded and no network: offer a retry
            Bhulilapataye_layoutTryAgain.setVisibility(View.VISIBLE);
        }


        Bhulilapataye_swipeVideoList.setColorSchemeResources(R.color.colorPrimary);
        Bhulilapataye_swipeVideoList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull passes true, so only the swipe spinner turns; on failure the retry layout
                // stays hidden and the current grid remains.
                Bhulilapataye_callApi(true, category);
            }
        });

        Bhulilapataye_categoryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryList != null && categoryList.size() > 0) {
                    // Counts this visit toward the full-screen ad before the category screen
                    // opens.
                    Bhulilapataye_SHowFull();


                    Intent Bhulilapataye_intent = new Intent(Bhulilapataye_MainActivity_BB.this, Bhulilapataye_CategoryListActivity_BB.class);

                    // Handed over through the Serializable overload of putExtra, so the next
                    // screen gets the list from this response.
                    Bhulilapataye_intent.putExtra("categoryList", categoryList);
                    startActivity(Bhulilapataye_intent);
                }
            }
        });

        Bhulilapataye_btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isNetworkAvailable(Bhulilapataye_MainActivity_BB.this)) {
                    // Hidden here only when the network is present; otherwise the tap does nothing
                    // and the layout stays shown.
                    Bhulilapataye_layoutTryAgain.setVisibility(View.GONE);
                    Bhulilapataye_callApi(false, category);
                }
            }
        });
    }

    public void Bhulilapataye_Advertisement() {

        Bhulilapataye_adViewContainer1 = findViewById(R.id.adView);

        // The banner uses the application context and is added to the container before loading, so
        // a fill appears in place without further layout work.
        Bhulilapataye_adView = new AdView(getApplicationContext(), Bhulilapataye_ConstantData_BB.FBanner, AdSize.BANNER_HEIGHT_50);

        Bhulilapataye_adViewContainer1.addView(Bhulilapataye_adView);
        Bhulilapataye_adView.loadAd();
        Bhulilapataye_adView.setAdListener(new AdListener() {

            // Each failure level adds a new view to the same container rather than replacing the
            // previous one.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Facebook banner failed: fall back to an AdMob banner
                Bhulilapataye_admobview = findViewById(R.id.adView);
                Bhulilapataye_mAdView = new com.google.android.gms.ads.AdView(getApplicationContext());
                Bhulilapataye_mAdView.setAdUnitId(Bhulilapataye_ConstantData_BB.ABanner);
                Bhulilapataye_mAdView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                Bhulilapataye_admobview.addView(Bhulilapataye_mAdView);
                AdRequest Bhulilapataye_adRequest = new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();


                Bhulilapataye_mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        //banner loaded successfully
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // AdMob banner failed too: fall back to a StartApp banner
                        RelativeLayout container = findViewById(R.id.adView);
                        Banner startAppBanner = new Banner(getApplicationContext());
                        RelativeLayout.LayoutParams bannerParameters =
                                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                        bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        container.addView(startAppBanner, bannerParameters);

                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }

                    @Override
                    public void onAdLeftApplication() {

                        //moved to other application
                    }

                    @Override
                    public void onAdClosed() {

                        //called when close ad
                    }
                });
                // The listener is attached before loading so that a quick failure still reaches
                // onAdFailedToLoad.
                Bhulilapataye_mAdView.loadAd(Bhulilapataye_adRequest);

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
    }

    /**
     * Loads an Audience Network interstitial and falls back to an AdMob interstitial on error;
     * each path shows the ad as soon as it loads. The progress overlay shown at the end stays up
     * until one of the listeners calls setInvisible.
     */
    public void Bhulilapataye_LoadAdsFull() {

        final InterstitialAd interstitialAd = new InterstitialAd(getApplicationContext(), Bhulilapataye_ConstantData_BB.FFull);
        interstitialAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                final com.google.android.gms.ads.InterstitialAd mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                mInterstitialAd.setAdUnitId(Bhulilapataye_ConstantData_BB.AFull);

                final AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
                mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        mInterstitialAd.show();
                        // Only this path resets the shared counter to 0; after an Audience Network
                        // interstitial is shown, StartCount keeps rising, so later calls to
                        // Bhulilapataye_SHowFull keep passing its check.
                        Bhulilapataye_ConstantData_BB.StartCount = 0;
                        setInvisible();
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        // Hides the overlay even when nothing is shown, so the screen does not
                        // stay covered.
                        setInvisible();
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdClosed() {
                    }
                });
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
                setInvisible();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });


        interstitialAd.loadAd();
        // Shown after the request starts; both load outcomes of the fallback and the primary
        // onAdLoaded hide it again.
        setVisible();
    }

    /**
     * Counts screen changes and loads a full-screen ad once the count is past the configured
     * threshold. The check reads the value before the increment: with Count at 2, calls made while
     * StartCount is 0, 1 and 2 skip the ad and the call at 3 loads one.
     */
    public void Bhulilapataye_SHowFull() {
        if (Bhulilapataye_ConstantData_BB.StartCount > Bhulilapataye_ConstantData_BB.Count) {
            Bhulilapataye_LoadAdsFull();
        }
        Bhulilapataye_ConstantData_BB.StartCount++;
    }

    /**
     * Builds and shows the sort-order popup next to the filter icon. Each of its four rows stores
     * the matching order in category, reloads with the spinner rather than the swipe indicator,
     * and dismisses the popup.
     */
    private void initiatePopupWindow(View view) {

        try {
            //We need to get the instance of the LayoutInflater
            LayoutInflater Bhulilapataye_layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the popup's own WRAP_CONTENT size decides the final
            // dimensions.
            @SuppressLint("InflateParams") View Bhulilapataye_inflate = Bhulilapataye_layoutInflater.inflate(R.layout.bhulilapataye_layout_filter_popup, null);
            Bhulilapataye_popupWindow = new PopupWindow(
                    Bhulilapataye_inflate, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            );


            // Focusable lets the popup take key events such as back while it is open.
            Bhulilapataye_popupWindow.setFocusable(true);
            Bhulilapataye_popupWindow.setOutsideTouchable(false);

            // Shown at the top right corner, below the toolbar
            int OFFSET_X = Bhulilapataye_Globals_BB.getDensity(15);
            int OFFSET_Y = Bhulilapataye_Globals_BB.getDensity(20);

            // The toolbar height is added to the vertical offset so that the popup opens below the
            // toolbar and not over it.
            Bhulilapataye_popupWindow.showAtLocation(Bhulilapataye_imgFilter, Gravity.TOP | Gravity.RIGHT, OFFSET_X, OFFSET_Y + toolbar.getHeight());

            LinearLayout Bhulilapataye_ll_random = Bhulilapataye_inflate.findViewById(R.id.layout_random);
            LinearLayout Bhulilapataye_ll_popular = Bhulilapataye_inflate.findViewById(R.id.layout_popular);
            LinearLayout Bhulilapataye_ll_latest = Bhulilapataye_inflate.findViewById(R.id.layout_latest);
            LinearLayout Bhulilapataye_ll_oldest = Bhulilapataye_inflate.findViewById(R.id.layout_oldest);
            Bhulilapataye_ll_random.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    category = "random";
                    Bhulilapataye_callApi(false, "random");
                    Bhulilapataye_popupWindow.dismiss();
                }
            });

            Bhulilapataye_ll_popular.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    category = "popular";
                    Bhulilapataye_callApi(false, "popular");
                    Bhulilapataye_popupWindow.dismiss();
                }
            });

            Bhulilapataye_ll_latest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    category = "newest";
                    Bhulilapataye_callApi(false, "newest");
                    Bhulilapataye_popupWindow.dismiss();
                }
            });

            Bhulilapataye_ll_oldest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    category = "oldest";
                    Bhulilapataye_callApi(false, "oldest");
                    Bhulilapataye_popupWindow.dismiss();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the list for the given order and updates the grid, the indicators and the retry
     * layout. isRefresh selects which indicator to show and later hide: the swipe spinner for a
     * pull, the centre progress bar otherwise. Touches are blocked only when nothing is loaded
     * yet, and both callbacks clear the block.
     */
    public void Bhulilapataye_callApi(final boolean isRefresh, String order) {
        if (isRefresh) {
            Bhulilapataye_swipeVideoList.setRefreshing(true);
        } else {
            Bhulilapataye_progressVideoList.setVisibility(View.VISIBLE);
        }
        // With data already on screen the user can keep scrolling; with none, FLAG_NOT_TOUCHABLE
        // blocks input until a callback clears it.
        if (Bhulilapataye_videoLists != null && Bhulilapataye_videoLists.size() > 0) {
            disableScreen(false);
        } else {
            disableScreen(true);
        }

        Call<ModelVideoListData> call = Bhulilapataye_apiInterface.getVideoList(order);
        call.enqueue(new Callback<ModelVideoListData>() {
            @Override
            public void onResponse(@NonNull Call<ModelVideoListData> call, @NonNull Response<ModelVideoListData> response) {
                // Kept as text only to name the status in the error passed on below.
                String responseCode = response.raw().code() + "";
                Bhulilapataye_modelVideoList = response.body();
                // An error status has no body: it ends as a failed load does.
                if (Bhulilapataye_modelVideoList == null) {
                    onFailure(call, new IOException("HTTP " + responseCode));
                    return;
                }
                // Both lists are replaced wholesale; the response getters must return non-null
                // data, as getData() is dereferenced with no check.
                Bhulilapataye_videoLists = Bhulilapataye_modelVideoList.getData().getTemplatesList();
                categoryList = Bhulilapataye_modelVideoList.getData().getCategoriesList();
                setData();
                Bhulilapataye_layoutTryAgain.setVisibility(View.GONE);


                // Hides the same indicator that the request showed.
                if (isRefresh) {
                    Bhulilapataye_swipeVideoList.setRefreshing(false);
                } else {
                    Bhulilapataye_progressVideoList.setVisibility(View.GONE);

                }
                // Must run on every exit; a window left NOT_TOUCHABLE ignores all input.
                disableScreen(false);
            }

            @Override
            public void onFailure(@NonNull Call<ModelVideoListData> call, @NonNull Throwable t) {
                call.cancel();
                if (isRefresh) {
                    Bhulilapataye_swipeVideoList.setRefreshing(false);
                } else {
                    Bhulilapataye_progressVideoList.setVisibility(View.GONE);
                }
                Log.e("Bhulilapataye_MainActivity_BB", "onFailure Message : " + t.getMessage());
                // Only a non-refresh load shows the retry layout; a failed pull leaves the grid
                // that is already shown.
                if (!isRefresh) {
                    Bhulilapataye_layoutTryAgain = findViewById(R.id.layout_try_again);
                    Bhulilapataye_layoutTryAgain.setVisibility(View.VISIBLE);

                }
                disableScreen(false);
            }
        });
    }

    public void callViewVideoApi(String id) {
    }

    /**
     * Builds a new two-column vertical staggered layout manager and a new adapter over the current
     * list each time, so every load redraws from the first item; a null list leaves the previous
     * adapter in place.
     */
    public void setData() {

        if (Bhulilapataye_videoLists != null) {
            Bhulilapataye_staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            Bhulilapataye_rvVideoList.setLayoutManager(Bhulilapataye_staggeredGridLayoutManager);
            Bhulilapataye_videoListAdapter = new Bhulilapataye_VideoListAdapter_BB(Bhulilapataye_videoLists, Bhulilapataye_mActivity, this);
            Bhulilapataye_rvVideoList.setAdapter(Bhulilapataye_videoListAdapter);
        }
    }

    /**
     * Sets or clears FLAG_NOT_TOUCHABLE on the activity window, which makes the whole screen
     * ignore or accept touches.
     */
    public void disableScreen(boolean isDisable) {
        if (isDisable) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Covers the screen with the progress overlay while a full-screen ad loads.
     */
    public void setVisible() {
        Bhulilapataye_progressOverlay.setVisibility(View.VISIBLE);
    }

    public void setInvisible() {
        Bhulilapataye_progressOverlay.setVisibility(View.INVISIBLE);
    }

    /**
     * Dispatches taps by view id to the filter popup, back navigation or the search screen.
     */
    public void handleClick(View v) {
        switch (v.getId()) {
            case R.id.img_filter:
                initiatePopupWindow(Bhulilapataye_imgFilter);
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_search:
                // Search opens only with a loaded list, which it receives as a serializable extra,
                // and counts toward the full-screen ad first.
                if (Bhulilapataye_videoLists != null && Bhulilapataye_videoLists.size() > 0) {
                    Bhulilapataye_SHowFull();
                    startActivity(new Intent(Bhulilapataye_mActivity, Bhulilapataye_SearchActivity_BB.class)
                            .putExtra("videoList", Bhulilapataye_videoLists));
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Releases whichever banners were created; the null checks matter because the AdMob banner
     * exists only after the first banner failed.
     */
    @Override
    public void onDestroy() {
        if (Bhulilapataye_mAdView != null) {
            Bhulilapataye_mAdView.destroy();
        }
        if (Bhulilapataye_adView != null) {
            Bhulilapataye_adView.destroy();
        }
        super.onDestroy();

    }

    /**
     * Only the AdMob banner is paused and resumed; the Audience Network banner is handled only in
     * onDestroy.
     */
    @Override
    public void onPause() {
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

    /**
     * Records the tapped position and opens the player with the item serialized to JSON under
     * "video_object". FLAG_ACTIVITY_CLEAR_TOP reuses an existing player instance in the task and
     * removes the screens above it.
     */
    @Override
    public void onVideoSelectListener(int mPosition, ModelVideoList videoList) {
        this.mPosition = mPosition;

        callViewVideoApi(String.valueOf(videoList.getId()));
        Intent intent = new Intent(Bhulilapataye_mActivity, Bhulilapataye_PlayVideoActivity_BB.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("video_object", new Gson().toJson(videoList));
        Bhulilapataye_mActivity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
