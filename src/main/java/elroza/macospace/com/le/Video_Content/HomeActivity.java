/*
 * Shows the main screen: a title and scrolling lyrics, a bottom menu that opens store and web
 * links, a raw-resource video with a full-screen button, and a banner plus a one-time interstitial
 * ad. Each piece is a numbered task. startThread runs the task on a new thread that only posts the
 * work to mainhandler, so every view call happens on the main thread. Playback position carries
 * across sessions through SplashScreenActivity.stopPosition: onPause saves it and task 3 seeks to
 * it.
 */
package elroza.macospace.com.le.Video_Content;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

import elroza.macospace.com.le.Declaration;
import elroza.macospace.com.le.FullScreen_Content.FullScreenMediaController;
import elroza.macospace.com.le.R;
import elroza.macospace.com.le.SplashScreen_Content.SplashScreenActivity;

public class HomeActivity extends AppCompatActivity {

    private TextView AppBarText,TextView_Lyrics;
    /**
     * Starts null and is set only by task 3. The lifecycle methods check for null because they can
     * run before that posted task has.
     */
    private VideoView videoView = null;
    private MediaController mController;

    private BottomNavigationView menu_botton;
    private AdView HomeAdView_Banner;
    private InterstitialAd interstitialAd_OpenAds;
    private AdRequest adRequest_interstitialAd_OpenAds;
    private AdRequest adRequest_Banner;

    /**
     * Created during construction on the main thread, so it is bound to the main looper. Every
     * Runnable posted to it runs on the UI thread, where view calls must happen.
     */
    private Handler mainhandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // The threads race to post, so these tasks can reach the handler in any order. Each task
        // touches different views, so the order does not change the result.
        startThread(1);
        startThread(2);
        startThread(3);

        // nextInt(3) returns 0, 1 or 2, so the ad task starts here with a one-in-three chance. For
        // example, n of 0 or 2 skips it.
        Random rand = new Random();
        int n = rand.nextInt(3);

        if (n == 1) {
            startThread(4);
        }
    }

    /**
     * Only the post to mainhandler runs on the new thread, and the thread ends right after
     * posting.
     */
    public void startThread(int Number) {
        ExampleRunnable runnable = new ExampleRunnable(Number);
        new Thread(runnable).start();
    }

    /**
     * Carries the task number from startThread to the posted Runnable. Numbers other than 1 to 4
     * match no branch and do nothing.
     */
    class ExampleRunnable implements Runnable {

        int Method_Number;

        public ExampleRunnable(int number) {
            this.Method_Number = number;
        }

        @Override
        public void run() {

            mainhandler.post(new Runnable() {
                @Override
                public void run() {

                    // Task 1 applies fonts from the assets folder and fills the lyrics view.
                    // ScrollingMovementMethod lets the long text scroll inside its own view.
                    if (Method_Number == 1) {
                        AppBarText = findViewById(R.id.AppBarText);
                        Typeface custom_font = Typeface.createFromAsset(getAssets(), "Pacifico.ttf");
                        AppBarText.setTypeface(custom_font);

                        TextView_Lyrics = findViewById(R.id.TextView_Lyrics);

                        TextView_Lyrics.setText(Declaration.Video_Lyrics_Text);
                        TextView_Lyrics.setMovementMethod(new ScrollingMovementMethod());
                        Typeface MediumItalic = Typeface.createFromAsset(getAssets(), "Roboto_MediumItalic.ttf");
                        TextView_Lyrics.setTypeface(MediumItalic);
                    }

                    if (Method_Number == 2) {

                        menu_botton = findViewById(R.id.navigation);

                        menu_botton.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
                            @Override
                            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                                // Each branch opens an external view intent. An item matching none
                                // of the three ids does nothing.
                                if (menuItem.getItemId() == R.id.action_more_apps) {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/search?q=pub%3A%20Example%20Studio&c=apps")));
                                }
                                if (menuItem.getItemId() == R.id.action_rating_us) {
                                    // The market scheme needs a store app. If none handles it,
                                    // startActivity throws ActivityNotFoundException, and the same
                                    // page opens through the web URL instead.
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("market://details?id=" + getPackageName())));
                                    } catch (ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                                    }
                                }
                                if (menuItem.getItemId() == R.id.action_privacy_policy) {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("https://sites.google.com/view/examplestudio")));
                                }
                                // Returning false tells BottomNavigationView not to mark the
                                // tapped item as selected, so the menu acts as a row of actions.
                                return false;
                            }
                        });
                    }

                    if (Method_Number == 3) {

                        videoView = findViewById(R.id.videoView);
                        mController = new MediaController(HomeActivity.this);

                        // The video is the raw resource R.raw.video
                        String videoString = "android.resource://" + getPackageName() + "/" + R.raw.video;
                        videoView.setVideoPath(videoString);

                        // Replaces the plain controller made above. Number 1 gives the full-screen
                        // icon and opens FullScreenActivity when tapped.
                        mController = new FullScreenMediaController(HomeActivity.this, 1);
                        mController.setAnchorView(videoView);

                        videoView.setMediaController(mController);

                        // Resumes from the last position stored by onPause. In a fresh process
                        // that value is 0, so playback starts at the beginning.
                        videoView.seekTo(SplashScreenActivity.stopPosition);
                        videoView.start();
                    }

                    if (Method_Number == 4) {

                        MobileAds.initialize(HomeActivity.this, Declaration.Ads_App_Id);

                        HomeAdView_Banner = findViewById(R.id.adView_homeActivity);
                        adRequest_Banner = new AdRequest.Builder().build();
                        HomeAdView_Banner.loadAd(adRequest_Banner);

                        HomeAdView_Banner.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {

                                // Shows the banner once an ad arrives if it is GONE. An INVISIBLE
                                // banner is left as it is.
                                if (HomeAdView_Banner.getVisibility() == View.GONE) {
                                    HomeAdView_Banner.setVisibility(View.VISIBLE);
                                }

                                // Only the first banner load in the process requests the
                                // interstitial. The flag is cleared right after the request, so
                                // later banner loads and resumes skip this block even if that
                                // interstitial fails to load.
                                if (SplashScreenActivity.Open_Ads_First_One) {
                                    adRequest_interstitialAd_OpenAds = new AdRequest.Builder().build();
                                    interstitialAd_OpenAds = new InterstitialAd(HomeActivity.this);
                                    interstitialAd_OpenAds.setAdUnitId(Declaration.Open_ads);
                                    interstitialAd_OpenAds.loadAd(adRequest_interstitialAd_OpenAds);

                                    interstitialAd_OpenAds.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdLoaded() {
                                            // Shows the interstitial as soon as it loads, then
                                            // toasts the loaded message.
                                            displayInterstitial();
                                            String Message = HomeActivity.this.getResources()
                                                    .getString(R.string.Banner_Loaded_Message);
                                            showToast(Message);
                                        }

                                        @Override
                                        public void onAdFailedToLoad(int i) {
                                            String Message = String.format(HomeActivity.this.getResources()
                                                    .getString(R.string.Banner_Failed_Message));
                                            showToast(Message);
                                        }
                                    });
                                    SplashScreenActivity.Open_Ads_First_One = false;
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                String Message = String.format(HomeActivity.this.getResources()
                                        .getString(R.string.Banner_Failed_Message));
                                showToast(Message);
                            }

                            private void showToast(String message) {
                                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();

                            }
                        });
                    }
                }
            });
        }
    }

    private void displayInterstitial() {
        // Needs task 4 to have created the interstitial first; the only caller here is its
        // onAdLoaded, where isLoaded is already true.
        if (interstitialAd_OpenAds.isLoaded()) {
            interstitialAd_OpenAds.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stores the position in a static field, so the next run of task 3, from onResume or a new
        // HomeActivity, seeks back to it.
        if (videoView != null) {
            SplashScreenActivity.stopPosition = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Android also calls onResume after onCreate, so on first launch every task runs again
        // here. Task 4 runs on every resume, not only when the random draw selects it.
        startThread(1);
        startThread(2);
        startThread(3);
        startThread(4);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (videoView != null) {
            // stopPlayback releases the video player, whereas onPause and onStop only pause it.
            videoView.stopPlayback();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (videoView != null) {
            videoView.pause();
        }
    }
}
