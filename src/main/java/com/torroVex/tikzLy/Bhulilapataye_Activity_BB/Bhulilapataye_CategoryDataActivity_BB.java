/*
 * Shows the videos of one category, received in the launching Intent under "categoryObject", as a
 * two-column staggered grid loaded through Retrofit with a sort key that starts as "popular" and
 * can be changed from a filter popup. onCreate binds the views and listeners, then calls
 * Bhulilapataye_callApi. Its callback stores the returned list in a field and rebuilds the adapter
 * through setData, and that same field decides whether the window blocks touches during the next
 * load. Tapping a video opens the play activity with the item serialized to JSON. Ad setup runs
 * first: a Facebook banner falls back to AdMob and then to StartApp, and an interstitial is shown
 * once a static launch counter in Bhulilapataye_ConstantData_BB passes its threshold.
 */
package com.torroVex.tikzLy.Bhulilapataye_Activity_BB;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.Ad;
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
import com.torroVex.tikzLy.Bhulilapataye_Model_BB.ModelVideoListDataByCategory;
import com.torroVex.tikzLy.Bhulilapataye_Model_BB.VideoCategoryData;
import com.torroVex.tikzLy.Bhulilapataye_Utils_BB.Utils;
import com.torroVex.tikzLy.Bhulilapataye_Webservice_BB.APIClient;
import com.torroVex.tikzLy.Bhulilapataye_Webservice_BB.APIInterface;
import com.torroVex.tikzLy.R;
import com.startapp.android.publish.ads.banner.Banner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

/**
 * Implements VideoSelectListener so that the adapter built in setData, which receives this
 * activity as its listener, can report taps back through onVideoSelectListener.
 */
public class Bhulilapataye_CategoryDataActivity_BB extends AppCompatActivity implements Bhulilapataye_VideoListAdapter_BB.VideoSelectListener {

    /**
     * Static self-reference assigned in onCreate and used as the Context for network checks, the
     * adapter, the inflater and starting the play activity; being static, it points at the most
     * recently created instance.
     */
    public static Bhulilapataye_CategoryDataActivity_BB Bhulilapataye_mActivity;
    public VideoCategoryData Bhulilapataye_videoCategoryData;
    public TextView Bhulilapataye_textTitle, Bhulilapataye_btnTryAgain, Bhulilapataye_textNoData;
    public RecyclerView Bhulilapataye_rvVideoList;
    /**
     * Begins empty and is replaced as a whole by each successful response, never appended to; it
     * can become null when a response has no template list, which is why onCreate and
     * Bhulilapataye_callApi test for null before checking the size.
     */
    public ArrayList<ModelVideoList> Bhulilapataye_videoLists = new ArrayList<>();
    public ModelVideoListDataByCategory Bhulilapataye_modelVideoList;
    public APIInterface Bhulilapataye_apiInterface;
    public SwipeRefreshLayout Bhulilapataye_swipeVideoList;
    public ProgressBar Bhulilapataye_progressVideoList;
    public ImageView Bhulilapataye_ibFilter, Bhulilapataye_ibBack;
    public PopupWindow Bhulilapataye_popupWindow;
    public Bhulilapataye_VideoListAdapter_BB Bhulilapataye_videoListAdapter;
    public LinearLayout Bhulilapataye_layoutTryAgain;
    public StaggeredGridLayoutManager Bhulilapataye_staggeredGridLayoutManager;
    public Toolbar toolbar;
    public RelativeLayout Bhulilapataye_progressOverlay;
    /**
     * Sort key sent as the first argument of getVideoListByCategory; the popup sets it to
     * "random", "popular", "newest" or "oldest", and keeping it in a field lets swipe-to-refresh
     * and try-again repeat the last chosen sort.
     */
    public String category = "popular";

    /**
     * Position of the last tapped video, stored in onVideoSelectListener.
     */
    public int mPosition = 0;

    /**
     * Static ad views that hold the Facebook banner and the banner container; the banner is
     * destroyed in onDestroy.
     */
    public static AdView Bhulilapataye_adView;
    public static RelativeLayout Bhulilapataye_adViewContainer1;
    public static RelativeLayout Bhulilapataye_admobview;

    /**
     * AdMob banner created only inside the Facebook banner's onError, so it stays null when the
     * Facebook banner loads, hence the null checks in onPause, onResume and onDestroy.
     */
    public com.google.android.gms.ads.AdView Bhulilapataye_mAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bhulilapataye_activity_category_data);

        Bhulilapataye_mActivity = this;

        Bhulilapataye_progressOverlay = findViewById(R.id.progress_overlay);

        // Runs before the list views are bound and raises the static launch counter once per
        // onCreate, so each opening of this screen counts toward the interstitial.
        Bhulilapataye_Advertisement();

       
        Bhulilapataye_textTitle =  findViewById(R.id.text_title);
        Bhulilapataye_layoutTryAgain =  findViewById(R.id.layout_try_again);
        Bhulilapataye_swipeVideoList =  findViewById(R.id.swipe_video_list);
        Bhulilapataye_ibBack =  findViewById(R.id.ib_back);
        Bhulilapataye_ibFilter =  findViewById(R.id.ib_filter);
        Bhulilapataye_btnTryAgain =  findViewById(R.id.btn_try_again);
        Bhulilapataye_progressVideoList =  findViewById(R.id.progress_video_list);
        Bhulilapataye_textNoData =  findViewById(R.id.text_no_data);
        Bhulilapataye_rvVideoList =  findViewById(R.id.rv_video_list);
        toolbar =  findViewById(R.id.toolbar);



        // The category read here supplies the title and the id sent with every request.
        if (getIntent() != null) {
            Bhulilapataye_videoCategoryData = (VideoCategoryData) getIntent().getSerializableExtra("categoryObject");
        }

        // initialize interface
        Bhulilapataye_apiInterface = APIClient.getClient().create(APIInterface.class);

        Bhulilapataye_textTitle.setText(Bhulilapataye_videoCategoryData.getName());

        // Offline on first open, nothing is requested and the try-again layout is shown. Its
        // button checks the network again before calling the API.
        if (Utils.isNetworkAvailable(Bhulilapataye_mActivity)) {
            // The first load passes isRefresh false, so the central progress bar is shown rather
            // than the swipe spinner.
            Bhulilapataye_callApi(false, category);
        } else if (Bhulilapataye_videoLists == null || Bhulilapataye_videoLists.size() == 0) {
            Bhulilapataye_layoutTryAgain.setVisibility(View.VISIBLE);
        }


        Bhulilapataye_swipeVideoList.setColorSchemeResources(R.color.colorPrimary);

        Bhulilapataye_swipeVideoList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // isRefresh true shows the swipe spinner instead of the progress bar, and on
                // failure it leaves the current grid in place without showing the try-again
                // layout.
                Bhulilapataye_callApi(true, category);
            }
        });

        Bhulilapataye_ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });

        Bhulilapataye_ibFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiatePopupWindow(Bhulilapataye_ibFilter);
            }
        });

        Bhulilapataye_btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the network is still unavailable the tap does nothing and the try-again
                // layout stays visible.
                if (Utils.isNetworkAvailable(Bhulilapataye_mActivity)) {
                    Bhulilapataye_layoutTryAgain.setVisibility(View.GONE);
                    Bhulilapataye_callApi(false, category);
                }
            }
        });
    }

    /**
     * Sets the indicator chosen by isRefresh, blocks touches only when no videos are showing yet,
     * then requests the list asynchronously; every callback path clears the indicator and
     * re-enables touches. The category parameter shadows the field, and every caller in this file
     * passes the field.
     */
    public void Bhulilapataye_callApi(boolean isRefresh, String category) {



        if (isRefresh) {
            Bhulilapataye_swipeVideoList.setRefreshing(true);
        } else {
            Bhulilapataye_progressVideoList.setVisibility(View.VISIBLE);
        }

        // Example: on the first load the list is empty, so disableScreen(true) blocks taps until
        // the callback; with 20 videos already shown, touches stay enabled while the new sort
        // loads.
        if (Bhulilapataye_videoLists != null && Bhulilapataye_videoLists.size() > 0) {
            disableScreen(false);
        } else {
            disableScreen(true);
        }
        Bhulilapataye_textNoData.setVisibility(View.GONE);


        // The numeric category id is sent as a string; Retrofit on Android delivers the callbacks
        // on the main thread, so they can touch views directly.
        Bhulilapataye_apiInterface.getVideoListByCategory(category, String.valueOf(Bhulilapataye_videoCategoryData.getId())).enqueue(new Callback<ModelVideoListDataByCategory>() {
            @Override
            public void onResponse(Call<ModelVideoListDataByCategory> call, Response<ModelVideoListDataByCategory> response) {

                // body() is null for a non-2xx response, and that case falls through to the
                // no-data text.
                Bhulilapataye_modelVideoList = response.body();
                Bhulilapataye_layoutTryAgain.setVisibility(View.GONE);

                if (Bhulilapataye_modelVideoList != null && Bhulilapataye_modelVideoList.getData() != null) {
                    Bhulilapataye_videoLists = Bhulilapataye_modelVideoList.getData().getTemplatesList();
                    if (Bhulilapataye_videoLists != null) {
                        // setData builds a fresh adapter over the new list, so the grid shows only
                        // the latest response.
                        setData();
                    } else {
                        Bhulilapataye_textNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    Bhulilapataye_textNoData.setVisibility(View.VISIBLE);
                }

                if (isRefresh) {
                    Bhulilapataye_swipeVideoList.setRefreshing(false);
                } else {
                    Bhulilapataye_progressVideoList.setVisibility(View.GONE);
                }

                // Re-enables touches whatever the outcome, undoing disableScreen(true) from the
                // start of the call.
                disableScreen(false);
            }

            @Override
            public void onFailure(Call<ModelVideoListDataByCategory> call, Throwable t) {
                call.cancel();

                if (isRefresh) {
                    Bhulilapataye_swipeVideoList.setRefreshing(false);
                } else {
                    Bhulilapataye_progressVideoList.setVisibility(View.GONE);
                }


                // Only non-refresh loads, meaning the first load, try-again and popup choices,
                // show the try-again layout on failure; a failed pull-to-refresh keeps whatever is
                // on screen.
                if (!isRefresh) {
                    Bhulilapataye_layoutTryAgain =  findViewById(R.id.layout_try_again);
                    Bhulilapataye_layoutTryAgain.setVisibility(View.VISIBLE);

                }

                disableScreen(false);
            }
        });

    }

    @Override
    public void onVideoSelectListener(int position, ModelVideoList videoLists) {

        // The position is stored before the play activity starts.
        mPosition = position;
        Intent i = new Intent(Bhulilapataye_mActivity, Bhulilapataye_PlayVideoActivity_BB.class);
        // With CLEAR_TOP, an instance of the play activity already in the task is brought forward
        // and the activities above it are finished, instead of a new one being stacked on top.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The chosen item travels as a Gson JSON string under "video_object", so the receiving
        // activity must parse it back into a ModelVideoList.
        i.putExtra("video_object", new Gson().toJson(videoLists));
        Bhulilapataye_mActivity.startActivity(i);
    }


    public void setData() {
        // Two columns laid out vertically; a new layout manager and adapter are created on every
        // call, which resets the scroll position to the top.
        Bhulilapataye_staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        Bhulilapataye_rvVideoList.setLayoutManager(Bhulilapataye_staggeredGridLayoutManager);
        Bhulilapataye_videoListAdapter = new Bhulilapataye_VideoListAdapter_BB(Bhulilapataye_videoLists, Bhulilapataye_mActivity, this);
        Bhulilapataye_rvVideoList.setAdapter(Bhulilapataye_videoListAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the window ignore all touch events, so each call that sets it must
     * be followed by one with false, as Bhulilapataye_callApi does in both callbacks.
     */
    public void disableScreen(boolean isDisabled) {
        if (isDisabled) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Inflates the sort popup and opens it under the toolbar; any exception while building or
     * showing it is printed instead of crashing the activity.
     */
    public void initiatePopupWindow(View view) {
        try {
            //We need to get the instance of the LayoutInflater, use the context of this activity
            LayoutInflater inflater = (LayoutInflater) Bhulilapataye_mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            @SuppressLint("InflateParams")
            View layout = inflater.inflate(R.layout.bhulilapataye_layout_filter_popup, null);

            // Focusable so the popup takes key events such as back while it is open.
            Bhulilapataye_popupWindow = new PopupWindow(layout, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            //Set The PopUp Window Properties
            Bhulilapataye_popupWindow.setFocusable(true);
            Bhulilapataye_popupWindow.setOutsideTouchable(false);

            // Anchored to the window's top-right corner, the popup is shifted left by
            // getDensity(15.0) and down by the toolbar height plus getDensity(20.0), so it opens
            // just below the toolbar. toolbar.getHeight() is already measured here because the
            // popup opens only from a click.
            int xOffset = Bhulilapataye_Globals_BB.getDensity(15.0);
            int yOffset = toolbar.getHeight() + Bhulilapataye_Globals_BB.getDensity(20.0);
            int gravity = Gravity.TOP | Gravity.RIGHT;
            Bhulilapataye_popupWindow.showAtLocation(Bhulilapataye_ibFilter, gravity, xOffset, yOffset);


            LinearLayout layoutRandom = layout.findViewById(R.id.layout_random);
            LinearLayout layoutPopular = layout.findViewById(R.id.layout_popular);
            LinearLayout layoutLatest = layout.findViewById(R.id.layout_latest);
            LinearLayout layoutOldest = layout.findViewById(R.id.layout_oldest);

            // Each option stores its sort key, reloads with the progress bar rather than the swipe
            // spinner, and then dismisses the popup.
            layoutRandom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    category = "random";
                    Bhulilapataye_callApi(false, category);
                    Bhulilapataye_popupWindow.dismiss();
                }
            });

            layoutPopular.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    category = "popular";
                    Bhulilapataye_callApi(false, category);
                    Bhulilapataye_popupWindow.dismiss();
                }
            });

            layoutLatest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    category = "newest";
                    Bhulilapataye_callApi(false, category);
                    Bhulilapataye_popupWindow.dismiss();
                }
            });


            layoutOldest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    category = "oldest";
                    Bhulilapataye_callApi(false, category);
                    Bhulilapataye_popupWindow.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onPause() {
        // Only the AdMob fallback banner needs pausing here, and it exists only if the Facebook
        // banner failed.
        if (Bhulilapataye_mAdView != null) {
            Bhulilapataye_mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume the AdView.
        if (Bhulilapataye_mAdView != null) {
            Bhulilapataye_mAdView.resume();
        }
    }

    /**
     * Called before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (Bhulilapataye_mAdView != null) {
            Bhulilapataye_mAdView.destroy();
        }
        // The Facebook banner is created on every onCreate, so it is destroyed here too.
        if (Bhulilapataye_adView != null) {
            Bhulilapataye_adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds a banner chain in the single R.id.adView container: Facebook first, AdMob when
     * Facebook reports an error, StartApp when AdMob fails to load. It then decides whether to
     * load the interstitial.
     */
    public void Bhulilapataye_Advertisement() {
        //Banner
        Bhulilapataye_adViewContainer1 = findViewById(R.id.adView);
        // Facebook banner 50dp high using the placement id from the constants class, created with
        // the application context.
        Bhulilapataye_adView = new AdView(getApplicationContext(), Bhulilapataye_ConstantData_BB.FBanner, AdSize.BANNER_HEIGHT_50);
        Bhulilapataye_adViewContainer1.addView(Bhulilapataye_adView);
        Bhulilapataye_adView.loadAd();
        Bhulilapataye_adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {


                //If Google Banner

                Bhulilapataye_admobview = findViewById(R.id.adView);
                // AdMob SMART_BANNER added to the same container as the failed Facebook banner.
                Bhulilapataye_mAdView = new com.google.android.gms.ads.AdView(getApplicationContext());
                Bhulilapataye_mAdView.setAdUnitId(Bhulilapataye_ConstantData_BB.ABanner);
                Bhulilapataye_mAdView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                Bhulilapataye_admobview.addView(Bhulilapataye_mAdView);
                // The request registers one test device with AdMob.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                Bhulilapataye_mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {

                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdClosed() {
                        // Code to be executed when the user is about to return
                        // to the app after tapping on an ad.
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        //If StartApp Banner

                        RelativeLayout admobView = findViewById(R.id.adView);
                        // Third tier: a StartApp banner centered horizontally, added only after
                        // both the Facebook and the AdMob banners have failed.
                        Banner startAppBanner = new Banner(getApplicationContext());
                        RelativeLayout.LayoutParams bannerParameters =
                                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        admobView.addView(startAppBanner, bannerParameters);

                    }

                    @Override
                    public void onAdLeftApplication() {
                        // Code to be executed when the user has left the app.
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                });
                Bhulilapataye_mAdView.loadAd(adRequest);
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


        // Example: with Count at 2, openings with StartCount 0, 1 and 2 skip the interstitial, and
        // the fourth, with StartCount 3, loads it. The increment comes after the check, and in
        // this file only the AdMob interstitial's onAdLoaded resets the counter to 0.
        if (Bhulilapataye_ConstantData_BB.StartCount > Bhulilapataye_ConstantData_BB.Count) {
            Bhulilapataye_LoadAdsFull();
        }

        Bhulilapataye_ConstantData_BB.StartCount++;
    }

    /*Interital Ads*/

    public void Bhulilapataye_LoadAdsFull() {

        // Loads a Facebook interstitial and shows it as soon as it is ready; on error it falls
        // back to an AdMob interstitial. The progress overlay covers the screen from the start of
        // the load until one of these paths hides it.
        final InterstitialAd interstitialAd = new InterstitialAd(getApplicationContext(), Bhulilapataye_ConstantData_BB.FFull);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(final Ad ad, com.facebook.ads.AdError adError) {

                // The fallback interstitial is shown as soon as it loads, while the overlay stays
                // visible until it either loads or fails.
                final com.google.android.gms.ads.InterstitialAd mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                mInterstitialAd.setAdUnitId(Bhulilapataye_ConstantData_BB.AFull);
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);

                mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        mInterstitialAd.show();
                        // Restarts the launch count only when the AdMob interstitial was actually
                        // shown.
                        Bhulilapataye_ConstantData_BB.StartCount = 0;
                        setInvisible();
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {

                        // Hides the overlay even on failure so the screen does not stay covered.
                        setInvisible();
                    }

                    @Override
                    public void onAdClosed() {
                        // Code to be executed when when the interstitial ad is closed.


                    }

                    @Override
                    public void onAdLeftApplication() {
                        // Code to be executed when the user has left the app.
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The Facebook path shows the ad and hides the overlay but does not reset
                // StartCount.
                interstitialAd.show();
                setInvisible();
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
        interstitialAd.loadAd();
        // The overlay appears right after the load starts and is hidden only by setInvisible in
        // the load callbacks above.
        setVisible();

    }

    public void setInvisible() {
        // INVISIBLE hides the overlay while still keeping its space in the layout.
        Bhulilapataye_progressOverlay.setVisibility(View.INVISIBLE);
    }

    public void setVisible() {
        // Covers the screen while an interstitial is loading.
        Bhulilapataye_progressOverlay.setVisibility(View.VISIBLE);
    }
}
