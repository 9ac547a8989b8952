/*
 * Stand-in for the EasySplashScreen library, which no registry here serves: a small working
 * replacement written from SplashScreenActivity, with only the members it calls.
 */
package gr.net.maroulis.library;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class EasySplashScreen {

    private final Activity activity;
    private final FrameLayout layout;
    private final ImageView logo;
    private final TextView footerText;
    private Class<?> targetActivity;
    private int splashTimeOut;

    public EasySplashScreen(Activity activity) {
        this.activity = activity;
        // A plain FrameLayout built in code, where the library inflates its own layout file.
        layout = new FrameLayout(activity);
        logo = new ImageView(activity);
        footerText = new TextView(activity);
    }

    public EasySplashScreen withFullScreen() {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return this;
    }

    public EasySplashScreen withTargetActivity(Class<?> targetActivity) {
        this.targetActivity = targetActivity;
        return this;
    }

    public EasySplashScreen withSplashTimeOut(int milliseconds) {
        splashTimeOut = milliseconds;
        return this;
    }

    public EasySplashScreen withBackgroundColor(int color) {
        layout.setBackgroundColor(color);
        return this;
    }

    public EasySplashScreen withFooterText(String text) {
        footerText.setText(text);
        return this;
    }

    public EasySplashScreen withLogo(int resourceId) {
        logo.setImageResource(resourceId);
        return this;
    }

    public TextView getFooterTextView() {
        return footerText;
    }

    /** Builds the splash view and, once the timeout has passed, opens the target activity. */
    public View create() {
        layout.addView(logo, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        layout.addView(footerText, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.startActivity(new Intent(activity, targetActivity));
                activity.finish();
            }
        }, splashTimeOut);
        return layout;
    }
}
