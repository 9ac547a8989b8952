/*
 * Shows a full-screen splash with a logo and a styled footer for 4000 ms, after which
 * EasySplashScreen opens HomeActivity. The class also owns two static fields that HomeActivity
 * reads and writes across screens.
 */
package elroza.macospace.com.le.SplashScreen_Content;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import gr.net.maroulis.library.EasySplashScreen;

import elroza.macospace.com.le.R;
import elroza.macospace.com.le.Video_Content.HomeActivity;

public class SplashScreenActivity extends AppCompatActivity {

    /**
     * Stays true until HomeActivity requests its first interstitial. Because it is static, it goes
     * back to true only when the process restarts.
     */
    public static Boolean Open_Ads_First_One = true;
    /**
     * Video position in milliseconds. HomeActivity.onPause saves it and task 3 passes it to
     * seekTo; it starts at 0.
     */
    public static int stopPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        EasySplashScreen config = new EasySplashScreen(SplashScreenActivity.this)
                .withFullScreen()
                .withTargetActivity(HomeActivity.class)
                .withSplashTimeOut(4000)
                .withBackgroundColor(Color.parseColor("#e03b5998"))
                .withFooterText("© 2018-2019 Example Studio All Rights Reserved")
                .withLogo(R.drawable.maco_space_logo);

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "Pacifico.ttf");
        config.getFooterTextView().setTypeface(custom_font);

        config.getFooterTextView().setTextColor(Color.parseColor("#81D4FA"));

        // Replaces the layout set above with the view the splash library builds.
        setContentView(config.create());
    }
}
