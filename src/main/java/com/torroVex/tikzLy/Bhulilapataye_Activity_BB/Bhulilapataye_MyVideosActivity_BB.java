/*
 * Lists the .mp4 and .3gp files in a "Created" folder under "My Video" on external storage as a
 * two-column grid, and opens a preview screen when one is tapped. Every resume rescans the folder
 * through getVideoList, which clears and refills the same list object the adapter holds, and then
 * setData builds a fresh adapter if anything was found. onCreate sets up a banner that tries a
 * Facebook banner first and falls back to other networks on failure. The ad views are kept in
 * fields so the lifecycle methods can reach them. Each tap on a video also advances a counter in
 * the shared constants class that decides whether to load a full-screen ad, with a progress
 * overlay shown while it loads.
 */
package com.torroVex.tikzLy.Bhulilapataye_Activity_BB;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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
import com.torroVex.tikzLy.Bhulilapataye_Adapter_BB.Bhulilapataye_MyVideoListAdapter_BB;
import com.torroVex.tikzLy.Bhulilapataye_ChingariLy_BB.Bhulilapataye_ConstantData_BB;
import com.torroVex.tikzLy.Bhulilapataye_Model_BB.MyCreationVideoData;
import com.torroVex.tikzLy.Bhulilapataye_Utils_BB.CompareVideo;
import com.torroVex.tikzLy.R;
import com.startapp.android.publish.ads.banner.Banner;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements the adapter's selection callback, so taps on grid items arrive in
 * onVideoSelectListener.
 */
public class Bhulilapataye_MyVideosActivity_BB extends AppCompatActivity implements Bhulilapataye_MyVideoListAdapter_BB.VideoSelectListener {
	/**
	 * Static, so every instance of this screen shares it; each onCreate replaces it with a new
	 * Facebook banner through Bhulilapataye_Advertisement.
	 */
	public static AdView Bhulilapataye_adView;
	public static RelativeLayout Bhulilapataye_admobview;
	/**
	 * Set in onCreate to the newest instance; setData passes it to the adapter and getVideoList
	 * passes it to getFilePath.
	 */
	public static Bhulilapataye_MyVideosActivity_BB Bhulilapataye_mActivity;
	public static RelativeLayout Bhulilapataye_adViewContainer1;
	/**
	 * Stays the same ArrayList object, because getVideoList clears, refills and returns this
	 * field, so the assignment in onResume keeps the reference an existing adapter holds.
	 */
	public ArrayList<MyCreationVideoData> Bhulilapataye_myVideoList = new ArrayList<>();
	/**
	 * AdMob banner, created only after the Facebook banner reports an error, which is why each
	 * lifecycle method checks it for null.
	 */
	public com.google.android.gms.ads.AdView Bhulilapataye_mAdView;
	/**
	 * Covers the screen while a full-screen ad loads; setVisible shows it and setInvisible hides
	 * it.
	 */
	public RelativeLayout Bhulilapataye_progressOverlay;
	public SwipeRefreshLayout Bhulilapataye_swipeVideoList;
	public ImageView Bhulilapataye_ibBack;
	public TextView Bhulilapataye_btnStartCreating;
	public RecyclerView Bhulilapataye_rvVideoList;
	public ProgressBar Bhulilapataye_progressVideoList;
	public LinearLayout Bhulilapataye_layoutStartCreating;
	public StaggeredGridLayoutManager Bhulilapataye_staggeredGridLayoutManager;
	public Bhulilapataye_MyVideoListAdapter_BB Bhulilapataye_videoListAdapter;
	/**
	 * A new retriever is made for each file, and keeping the latest one in a field lets the next
	 * file, or the end of the scan, release it.
	 */
	public MediaMetadataRetriever Bhulilapataye_metadataRetriever;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.bhulilapataye_activity_my_videos);
		// Must be set before onResume runs, because setData hands this reference to the adapter.
		Bhulilapataye_mActivity = this;
		this.Bhulilapataye_progressOverlay = findViewById(R.id.progress_overlay);
		this.Bhulilapataye_Advertisement();
		this.Bhulilapataye_swipeVideoList = findViewById(R.id.swipe_video_list);
		this.Bhulilapataye_ibBack = findViewById(R.id.ib_back);
		this.Bhulilapataye_btnStartCreating = findViewById(R.id.btn_start_creating);
		this.Bhulilapataye_rvVideoList = findViewById(R.id.rv_video_list);
		this.Bhulilapataye_progressVideoList = findViewById(R.id.progress_video_list);
		this.Bhulilapataye_layoutStartCreating = findViewById(R.id.layout_start_creating);
		// Pull-to-refresh is turned off, so the list is refreshed only by onResume.
		this.Bhulilapataye_swipeVideoList.setEnabled(false);
		this.Bhulilapataye_ibBack.setOnClickListener(view -> {
			Bhulilapataye_MyVideosActivity_BB.this.onBackPressed();
		});
		this.Bhulilapataye_btnStartCreating.setOnClickListener(view -> {
			startActivity(new Intent(Bhulilapataye_MyVideosActivity_BB.this, Bhulilapataye_MainActivity_BB.class));
			// Finishing here means pressing back on the main screen does not return to this list.
			finish();
		});
	}

	@Override
	public void onDestroy() {
		// The AdMob banner exists only if the Facebook banner failed, so it may still be null.
		if (this.Bhulilapataye_mAdView != null) {
			this.Bhulilapataye_mAdView.destroy();
		}
		if (Bhulilapataye_adView != null) {
			Bhulilapataye_adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (this.Bhulilapataye_mAdView != null) {
			this.Bhulilapataye_mAdView.pause();
		}

		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (this.Bhulilapataye_mAdView != null) {
			this.Bhulilapataye_mAdView.resume();
		}
		// Rescans on every resume, so a video saved while another screen was open appears on
		// return.
		this.Bhulilapataye_myVideoList = this.getVideoList();
		// With at least one video, a new layout manager and adapter are built on each resume and
		// the spinner is hidden; with none, the spinner keeps its current visibility.
		if (this.Bhulilapataye_myVideoList.size() > 0) {
			this.setData();
			this.Bhulilapataye_progressVideoList.setVisibility(View.GONE);
		} else if (this.Bhulilapataye_videoListAdapter != null) {
			// The shown adapter holds the same list, which getVideoList has just emptied.
			this.Bhulilapataye_videoListAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onVideoSelectListener(int position, MyCreationVideoData video) {
		// The full-screen ad check runs first, but the preview starts at once and does not wait
		// for the ad; the extra carries the file's absolute path.
		this.Bhulilapataye_SHowFull();
		this.startActivity(new Intent(this, Bhulilapataye_VideoPreviewActivity_BB.class).putExtra("filePath", video.getFilePath()));
	}

	public void setData() {
		// Two vertical columns.
		this.Bhulilapataye_staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
		this.Bhulilapataye_rvVideoList.setLayoutManager(this.Bhulilapataye_staggeredGridLayoutManager);
		// The adapter receives the list object itself, which getVideoList later refills in place.
		this.Bhulilapataye_videoListAdapter = new Bhulilapataye_MyVideoListAdapter_BB(this.Bhulilapataye_myVideoList, Bhulilapataye_mActivity, this);
		this.Bhulilapataye_rvVideoList.setAdapter(this.Bhulilapataye_videoListAdapter);
	}

	public void Bhulilapataye_Advertisement() {

		Bhulilapataye_adViewContainer1 = findViewById(R.id.adView);
		// Unit id comes from the constants class; the banner is 50 high.
		Bhulilapataye_adView = new AdView(getApplicationContext(), Bhulilapataye_ConstantData_BB.FBanner, AdSize.BANNER_HEIGHT_50);
		Bhulilapataye_adViewContainer1.addView(Bhulilapataye_adView);
		Bhulilapataye_adView.loadAd();
		Bhulilapataye_adView.setAdListener(new AdListener() {
			// Falls back to an AdMob banner, and from there to a StartApp banner.
			@Override
			public void onError(Ad ad, AdError adError) {
				// The AdMob banner goes into the same container that already holds the failed
				// Facebook banner.
				Bhulilapataye_admobview = findViewById(R.id.adView);
				Bhulilapataye_mAdView = new com.google.android.gms.ads.AdView(getApplicationContext());
				Bhulilapataye_mAdView.setAdUnitId(Bhulilapataye_ConstantData_BB.ABanner);
				Bhulilapataye_mAdView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
				Bhulilapataye_admobview.addView(Bhulilapataye_mAdView);
				AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
				Bhulilapataye_mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
					@Override
					public void onAdLoaded() {
					}

					@Override
					public void onAdFailedToLoad(int errorCode) {
						// Third step of the fallback, reached only when the AdMob banner also
						// fails to load.
						RelativeLayout layout = findViewById(R.id.adView);
						Banner banner = new Banner(getApplicationContext());
						// Centres the StartApp banner in the container.
						RelativeLayout.LayoutParams bannerParameters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
						bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
						layout.addView(banner, bannerParameters);
					}

					@Override
					public void onAdOpened() {
						super.onAdOpened();
					}

					@Override
					public void onAdClosed() {
					}

					@Override
					public void onAdLeftApplication() {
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

	public void Bhulilapataye_SHowFull() {
		// Example with Count at 3 and StartCount at 0: taps one to four only raise StartCount to
		// 4, and the fifth tap sees 4 > 3 and loads an ad. StartCount rises in both branches and
		// is set back to 0 only when the AdMob interstitial loads, so after a Facebook
		// interstitial the next taps keep loading ads.
		if (Bhulilapataye_ConstantData_BB.StartCount > Bhulilapataye_ConstantData_BB.Count) {
			Bhulilapataye_LoadAdsFull();
			Bhulilapataye_ConstantData_BB.StartCount++;
		} else {
			Bhulilapataye_ConstantData_BB.StartCount++;
		}
	}

	public void Bhulilapataye_LoadAdsFull() {
		// Facebook interstitial first; its onError switches to an AdMob interstitial.
		InterstitialAd interstitialAd = new InterstitialAd(getApplicationContext(), Bhulilapataye_ConstantData_BB.FFull);
		interstitialAd.setAdListener(new InterstitialAdListener() {
			@Override
			public void onAdLoaded(Ad ad) {
				interstitialAd.show();
				// The overlay is hidden as soon as the ad is shown.
				setInvisible();
			}

			@Override
			public void onError(Ad ad, AdError adError) {
				com.google.android.gms.ads.InterstitialAd mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
				mInterstitialAd.setAdUnitId(Bhulilapataye_ConstantData_BB.AFull);
				mInterstitialAd.loadAd(new AdRequest.Builder().build());
				mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
					@Override
					public void onAdLoaded() {
						mInterstitialAd.show();
						// Restarts the tap count, so the next ad needs a fresh run of taps past
						// Count.
						Bhulilapataye_ConstantData_BB.StartCount = 0;
						setInvisible();
					}

					@Override
					public void onAdFailedToLoad(int errorCode) {
						// Hides the overlay when both networks fail, so the screen is not left
						// covered.
						setInvisible();
					}

					@Override
					public void onAdOpened() {
					}

					@Override
					public void onAdClosed() {
					}

					@Override
					public void onAdLeftApplication() {
					}
				});
			}

			@Override
			public void onAdClicked(Ad ad) {
			}

			@Override
			public void onLoggingImpression(Ad ad) {
			}

			@Override
			public void onInterstitialDisplayed(Ad ad) {
			}

			@Override
			public void onInterstitialDismissed(Ad ad) {

			}
		});
		interstitialAd.loadAd();
		// The overlay shows as soon as loading starts; whichever callback ends the attempt hides
		// it again.
		setVisible();
	}

	public void setVisible() {
		Bhulilapataye_progressOverlay.setVisibility(View.VISIBLE);
	}

	public void setInvisible() {
		Bhulilapataye_progressOverlay.setVisibility(View.INVISIBLE);
	}

	/**
	 * Builds "<external storage>/My Video/Created/", creating each missing level with a single
	 * mkdir; the context argument is not read, and the result ends with a separator.
	 */
	public static String getFilePath(Activity context) {
		File folder;
		File file = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "My Video");
		if (!file.exists()) {
			file.mkdir();
		}
		if (!(folder = new File(file, "Created")).exists()) {
			folder.mkdir();
		}
		return folder.getAbsolutePath() + File.separator;
	}

	public ArrayList<MyCreationVideoData> getVideoList() {
		this.Bhulilapataye_myVideoList.clear();
		int videoHeight = 0;
		int videoWidth = 0;
		File file = new File(getFilePath(Bhulilapataye_mActivity));
		if (!file.exists()) {
			// mkdirs also creates missing parent folders, unlike the single-level mkdir calls in
			// getFilePath.
			file.mkdirs();
		}
		// listFiles returns null when the path is not a readable directory, hence the null checks
		// before sorting and looping.
		File[] files = file.listFiles();
		if (files != null) {
			Arrays.sort(files, CompareVideo.compareVideo);
		}
		if (files != null && files.length > 0) {
			for (File entry : files) {
				if (entry == null || entry.getAbsolutePath() == null || entry.getAbsolutePath().isEmpty())
					continue;
				try {
					// The suffix match is case-sensitive, so a name such as "clip.MP4" is skipped.
					if (!entry.getName().endsWith(".mp4") && !entry.getName().endsWith(".3gp"))
						continue;
					if (this.Bhulilapataye_metadataRetriever != null)
						this.Bhulilapataye_metadataRetriever.release();
					this.Bhulilapataye_metadataRetriever = new MediaMetadataRetriever();
					this.Bhulilapataye_metadataRetriever.setDataSource(entry.getAbsolutePath());
					// extractMetadata can return null for a file without video, and
					// Integer.parseInt then throws; the catch below skips that file.
					videoHeight = Integer.parseInt(this.Bhulilapataye_metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
					videoWidth = Integer.parseInt(this.Bhulilapataye_metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
					this.Bhulilapataye_myVideoList.add(new MyCreationVideoData(entry.getName(), entry.getAbsolutePath(), videoHeight, videoWidth));
				} catch (Exception e) {
					continue;
				}
			}
			// Each retriever is released before the next is made; the last one is released here.
			if (this.Bhulilapataye_metadataRetriever != null) {
				try {
					this.Bhulilapataye_metadataRetriever.release();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Returns the field itself, the same object the adapter was given.
		return this.Bhulilapataye_myVideoList;
	}
}
