/*
 * Plays a finished video in a loop and offers ways to share it, with ads around it. The video's
 * path, name and a Gson-decoded model arrive as intent extras. onStart builds a player for that
 * path and onStop releases it, while onPause and onResume only toggle play-when-ready on the
 * current player. Share buttons reach handleClick, which wraps the file in a FileProvider content
 * URI and sends it to one app or to a general chooser. On create a banner is loaded that falls
 * back to a Google Mobile Ads banner and then a StartApp banner, and a counter in the shared
 * constants class decides whether an interstitial is loaded behind a progress overlay.
 */
package com.torroVex.tikzLy.Bhulilapataye_Activity_BB;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.torroVex.tikzLy.Bhulilapataye_ChingariLy_BB.Bhulilapataye_ConstantData_BB;
import com.torroVex.tikzLy.Bhulilapataye_Model_BB.ModelVideoList;
import com.torroVex.tikzLy.R;
import com.startapp.android.publish.ads.banner.Banner;

import java.io.File;

public class Bhulilapataye_VideoPreviewActivity_BB extends AppCompatActivity {
    /**
     * Static, so the banner and its containers are shared by every instance of this activity, and
     * onDestroy destroys whichever banner was assigned last.
     */
    public static AdView Bhulilapataye_adView;
    public static RelativeLayout Bhulilapataye_adViewContainer1,Bhulilapataye_admobview;
    /**
     * Set only when the first banner reports an error, so it stays null otherwise, and every
     * lifecycle use checks for null first.
     */
    public com.google.android.gms.ads.AdView Bhulilapataye_mAdView;

    /**
     * Replaced on each onStart and released on each onStop, so it is only usable between those two
     * calls.
     */
    public SimpleExoPlayer Bhulilapataye_simpleExoPlayer;
    /**
     * Decoded from the video_object extra; onStart treats a null here as the sign that the extras
     * still need reading.
     */
    public ModelVideoList videoObject;
    public Bhulilapataye_VideoPreviewActivity_BB Bhulilapataye_videoPreviewActivity;
    public PlayerView Bhulilapataye_exoPlayerVideoDetail;
    public ProgressBar Bhulilapataye_progressBarExoplayer;
    public RelativeLayout Bhulilapataye_progressOverlay;
    /**
     * Start empty and are overwritten from the extras, and getStringExtra sets them to null when
     * that extra is absent.
     */
    public String videoName = "";
    public String videoPath = "";

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, which becomes false.
     * Each pinned share checks this first, so a missing app leads to the install toast.
     */
    private boolean appInstalledOrNot(String packageName) {
        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Builds a fresh player for videoPath and attaches it to the view. It is called from onStart,
     * so every start creates a new instance, and onStop releases it. videoPath must be set
     * before this runs.
     */
    private void initializePlayer(){
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this, new AdaptiveTrackSelection.Factory());
        Bhulilapataye_simpleExoPlayer = new SimpleExoPlayer.Builder(this, new DefaultRenderersFactory(this)).setTrackSelector(trackSelector).build();

        Bhulilapataye_exoPlayerVideoDetail.setPlayer(Bhulilapataye_simpleExoPlayer);

        // Supplies the data source for the URI: a path with no scheme is read as a local file,
        // while content and http URIs go to their own sources.
        DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, "MyVideoMakerApplication"));

        // A progressive source reads one container file with the default extractors, with no
        // manifest or adaptive streaming.
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(
                mediaDataSourceFactory,
                new DefaultExtractorsFactory()
        ).createMediaSource(MediaItem.fromUri(Uri.parse(videoPath)));

        Bhulilapataye_simpleExoPlayer.setMediaSource(mediaSource);
        Bhulilapataye_simpleExoPlayer.prepare();

        // Playback starts once enough is buffered, and REPEAT_MODE_ALL sends the single item back
        // to its start when it ends.
        Bhulilapataye_simpleExoPlayer.setPlayWhenReady(true);
        Bhulilapataye_simpleExoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);

        // Only onPlayerStateChanged has a body, and the other callbacks are empty overrides.
        Player.EventListener eventListener = new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Buffering shows the spinner, and every other state hides it.
                if (playbackState == Player.STATE_BUFFERING){
                    Bhulilapataye_progressBarExoplayer.setVisibility(View.VISIBLE);
                }else {
                    Bhulilapataye_progressBarExoplayer.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {

            }
        };
        Bhulilapataye_simpleExoPlayer.addListener(eventListener);
    }

    /**
     * Needs a player built by initializePlayer; onResume calls it after onStart has run, and the
     * player continues from its current position.
     */
    private void startPlayer(){
        Bhulilapataye_simpleExoPlayer.setPlayWhenReady(true);
        Bhulilapataye_simpleExoPlayer.getPlaybackState();
    }

    /**
     * Called from onPause; setting play-when-ready to false keeps the position and buffer, so
     * startPlayer can continue from there.
     */
    public void pausePlayer(){
        Bhulilapataye_simpleExoPlayer.setPlayWhenReady(false);
        Bhulilapataye_simpleExoPlayer.getPlaybackState();
    }

    /**
     * Dispatches on the clicked view's id, and the public View signature fits an android:onClick
     * attribute. getUriForFile needs a FileProvider registered under this authority whose paths
     * cover the file, and throws IllegalArgumentException otherwise.
     */
    public void handleClick(View view) {
        String authority = getPackageName() + ".provider";
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                return;
            case R.id.ib_back_home:
                // CLEAR_TOP and NEW_TASK together return to an existing main activity, and this
                // screen finishes afterwards.
                startActivity(new Intent(Bhulilapataye_VideoPreviewActivity_BB.this, Bhulilapataye_MainActivity_BB.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                finish();
                return;
            // Pins the share to one package and grants read access to the content URI, so the
            // chooser lists only that target. This branch and the next put the promo text in
            // EXTRA_TITLE, while the general share and the last pinned branch use EXTRA_TEXT.
            case R.id.iv_fb:
                Intent facebookIntent = new Intent(Intent.ACTION_SEND);
                facebookIntent.setType("video/*");
                facebookIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(Bhulilapataye_VideoPreviewActivity_BB.this, authority, new File(videoPath).getAbsoluteFile()));
                facebookIntent.putExtra(Intent.EXTRA_TITLE, "I’ve use this Application. Download on Google Play..\n\n" + "https://play.google.com/store/apps/details?id="+getPackageName());
                facebookIntent.setPackage("com.facebook.katana");
                facebookIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // When the package is not found, control falls through to the same toast the catch
                // shows, so a missing app and a refused intent end alike.
                if (appInstalledOrNot("com.facebook.katana")) {
                    try {
                        startActivity(Intent.createChooser(facebookIntent, "Share images..."));
                        return;
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(Bhulilapataye_VideoPreviewActivity_BB.this, "Please Install Facebook", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                Toast.makeText(Bhulilapataye_VideoPreviewActivity_BB.this, "Please Install Facebook", Toast.LENGTH_LONG).show();
                return;
            // Same steps as the branch above, with a different target package and toast.
            case R.id.iv_insta:
                Intent instagramIntent = new Intent(Intent.ACTION_SEND);
                instagramIntent.setType("video/*");
                instagramIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(Bhulilapataye_VideoPreviewActivity_BB.this, authority, new File(videoPath).getAbsoluteFile()));
                instagramIntent.putExtra(Intent.EXTRA_TITLE, "I’ve use this Application. Download on Google Play..\n\n" + "https://play.google.com/store/apps/details?id="+getPackageName());
                instagramIntent.setPackage("com.instagram.android");
                instagramIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (appInstalledOrNot("com.instagram.android")) {
                    try {
                        startActivity(Intent.createChooser(instagramIntent, "Share images..."));
                        return;
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(Bhulilapataye_VideoPreviewActivity_BB.this, "Please Install Instagram", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                Toast.makeText(Bhulilapataye_VideoPreviewActivity_BB.this, "Please Install Instagram", Toast.LENGTH_LONG).show();
                return;
            // This is the only branch with no target package, and it catches every exception,
            // including one from getUriForFile. Any failure is told in a message.
            case R.id.iv_share:
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("video/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(Bhulilapataye_VideoPreviewActivity_BB.this, authority, new File(videoPath).getAbsoluteFile()));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "I’ve use this Application. Download on Google Play..\n\n" + "https://play.google.com/store/apps/details?id="+getPackageName());
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(shareIntent, "Share Your Image!"));
                    return;
                } catch (Exception unused) {
                    Toast.makeText(Bhulilapataye_VideoPreviewActivity_BB.this, "Unable to share this video", Toast.LENGTH_LONG).show();
                    return;
                }
            // Same pinned pattern, with the promo text in EXTRA_TEXT as in the general share.
            case R.id.iv_wa:
                Intent whatsAppIntent = new Intent(Intent.ACTION_SEND);
                whatsAppIntent.setType("video/*");
                whatsAppIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(Bhulilapataye_VideoPreviewActivity_BB.this, authority, new File(videoPath).getAbsoluteFile()));
                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "I’ve use this Application. Download on Google Play..\n\n" + "https://play.google.com/store/apps/details?id="+getPackageName());
                whatsAppIntent.setPackage("com.whatsapp");
                whatsAppIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (appInstalledOrNot("com.whatsapp")) {
                    try {
                        startActivity(Intent.createChooser(whatsAppIntent, "Share images..."));
                        return;
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(Bhulilapataye_VideoPreviewActivity_BB.this, "Please Install WhatsApp", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                Toast.makeText(Bhulilapataye_VideoPreviewActivity_BB.this, "Please Install WhatsApp", Toast.LENGTH_LONG).show();
                return;
            // Any other id is ignored.
            default:
                return;
        }
    }

    /**
     * Delegates unchanged to the default back handling, which finishes this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Order matters: progressOverlay is found before Bhulilapataye_Advertisement runs, because
     * that call can reach setVisible through the interstitial counter. The player view and spinner
     * are found here because onStart, which comes next, builds the player into them.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bhulilapataye_activity_video_preview);
        Bhulilapataye_progressOverlay = findViewById(R.id.progress_overlay);
        Bhulilapataye_Advertisement();
        this.Bhulilapataye_videoPreviewActivity = Bhulilapataye_VideoPreviewActivity_BB.this;
        this.Bhulilapataye_exoPlayerVideoDetail = findViewById(R.id.exo_player_video_detail);
        Bhulilapataye_progressBarExoplayer = findViewById(R.id.progressBar_exoplayer);
        if (getIntent().getExtras() != null) {
            // Gson turns the JSON string into the model and yields null when the extra is null.
            videoObject = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
            videoPath = getIntent().getStringExtra("filePath");
            videoName = getIntent().getStringExtra("fileName");
        }
    }

    /**
     * Destroys the banners before the superclass teardown; the null checks matter for the Google
     * banner, which exists only after the first banner failed.
     */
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
     * Releases the player created by the previous onStart, so that player must already exist.
     */
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bhulilapataye_simpleExoPlayer.release();
    }

    /**
     * Pauses the Google banner and then the player; the player still exists here because onStop,
     * which releases it, comes after onPause.
     */
    public void onPause() {
        if (Bhulilapataye_mAdView != null) {
            Bhulilapataye_mAdView.pause();
        }
        super.onPause();
        pausePlayer();
    }

    /**
     * Runs after onStart, so the player built there is present when startPlayer sets it playing.
     */
    public void onResume() {
        super.onResume();
        if (Bhulilapataye_mAdView != null) {
            Bhulilapataye_mAdView.resume();
        }
        startPlayer();
    }

    /**
     * The fallback read covers a start where onCreate saw no extras bundle, and a model already
     * decoded is kept. A new player is built on every start, so after onStop the video begins
     * again from its start.
     */
    public void onStart() {
        super.onStart();
        if (videoObject == null) {
            videoObject = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
            videoPath = getIntent().getStringExtra("filePath");
            videoName = getIntent().getStringExtra("fileName");
        }
        initializePlayer();
    }

    /**
     * Frees the player whenever the screen is hidden; the field keeps the released instance until
     * the next onStart replaces it.
     */
    public void onStop() {
        super.onStop();
        Bhulilapataye_simpleExoPlayer.release();
    }


    /**
     * Loads a com.facebook.ads banner into the adView container, then checks the interstitial
     * counter. On that banner's error a Google smart banner is added to the same container, and if
     * that fails too a StartApp banner is added centred. Each fallback is built only once the one
     * before it fails.
     */
    public void Bhulilapataye_Advertisement() {

        Bhulilapataye_adViewContainer1 = findViewById(R.id.adView);
        // Uses the application context and the banner id from the constants class, at a fixed
        // height of 50.
        Bhulilapataye_adView = new AdView(getApplicationContext(), Bhulilapataye_ConstantData_BB.FBanner, AdSize.BANNER_HEIGHT_50);
        Bhulilapataye_adViewContainer1.addView(Bhulilapataye_adView);


        Bhulilapataye_adView.loadAd();

        Bhulilapataye_adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

                // Looks up the same container again, so the fallback banner goes into the
                // container that already holds the failed one.
                Bhulilapataye_admobview = findViewById(R.id.adView);

                Bhulilapataye_mAdView = new com.google.android.gms.ads.AdView(getApplicationContext());
                Bhulilapataye_mAdView.setAdUnitId(Bhulilapataye_ConstantData_BB.ABanner);
                Bhulilapataye_mAdView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);

                Bhulilapataye_admobview.addView(Bhulilapataye_mAdView);

                // Create an ad request.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();

                Bhulilapataye_mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {

                    @Override
                    public void onAdLoaded() {


                    }


                    // Last fallback: no request or id is set on this banner, and it is centred
                    // horizontally in the container at wrap-content size.
                    @Override
                    public void onAdFailedToLoad(int n) {


                        RelativeLayout relativeLayout = findViewById(R.id.adView);
                        Banner startAppBanner = new Banner(getApplicationContext());
                        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        params2.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        relativeLayout.addView(startAppBanner, params2);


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
                // Ad loaded callback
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

        Bhulilapataye_SHowFull();

    }

    /**
     * Loads a com.facebook.ads interstitial with the progress overlay shown, and shows the ad as
     * soon as it loads. On error a Google interstitial with the AFull unit is loaded instead and
     * shown when it loads. Each loaded or failed fallback result hides the overlay, so after a
     * primary error it stays visible until the fallback reports.
     */
    public void Bhulilapataye_LoadAdsFull() {


        final InterstitialAd interstitialAd = new InterstitialAd(getApplicationContext(), Bhulilapataye_ConstantData_BB.FFull);


        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {

                final com.google.android.gms.ads.InterstitialAd mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());


                mInterstitialAd.setAdUnitId(Bhulilapataye_ConstantData_BB.AFull);
                // Error callback
                AdRequest adRequest = new AdRequest.Builder().build();
                // The listener is attached after loadAd(), so the load result is only reported if
                // it arrives after setAdListener runs.
                mInterstitialAd.loadAd(adRequest);

                mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {

                        mInterstitialAd.show();
                        // Only this path resets the shared counter to zero; the primary
                        // interstitial's onAdLoaded leaves it as it is.
                        Bhulilapataye_ConstantData_BB.StartCount = 0;
                        setInvisible();
                    }

                    @Override
                    public void onAdFailedToLoad(int n) {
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
                // Interstitial ad impression logged callback
            }
        };
        interstitialAd.setAdListener(interstitialAdListener);


        interstitialAd.loadAd();


        // setVisible runs right after loadAd returns, and the listener's setInvisible calls undo
        // it once a result arrives.
        setVisible();

    }

    /**
     * Loads an interstitial only when the shared StartCount is strictly greater than Count, then
     * increments StartCount either way. For example, with Count 2 and StartCount 0, the first
     * three calls see 0, 1 and 2 and skip, and the fourth sees 3 and loads, after which StartCount
     * becomes 4.
     */
    public void Bhulilapataye_SHowFull() {

        if (Bhulilapataye_ConstantData_BB.StartCount > Bhulilapataye_ConstantData_BB.Count) {
            Bhulilapataye_LoadAdsFull();
        }
        Bhulilapataye_ConstantData_BB.StartCount++;
    }


    /**
     * Both overlay helpers need progressOverlay, which onCreate assigns before the ad code can
     * call them.
     */
    public void setVisible() {
        Bhulilapataye_progressOverlay.setVisibility(View.VISIBLE);
    }

    public void setInvisible() {
        Bhulilapataye_progressOverlay.setVisibility(View.INVISIBLE);
    }
}
