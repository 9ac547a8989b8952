/*
 * Plays the app's bundled raw video in a full-screen window with a media controller. It starts
 * from the position kept in SplashScreenActivity.stopPosition and writes the current position back
 * on pause, so whichever activity comes next can resume from the same spot.
 */
package elroza.macospace.com.le.FullScreen_Content;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.VideoView;

import elroza.macospace.com.le.R;
import elroza.macospace.com.le.SplashScreen_Content.SplashScreenActivity;

/**
 * Plays HomeActivity's video in a full-screen window, from the position HomeActivity saved. The
 * controller's button (mode 2) returns to HomeActivity.
 */
public class FullScreenActivity extends AppCompatActivity {

    private VideoView videoView;
    private FullScreenMediaController mController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so that the window is already full screen at the first layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_full_screen);

        videoView = findViewById(R.id.videoView);
        // Builds an android.resource URI from the package name and the numeric id of the raw
        // resource.
        String videoString = "android.resource://" + getPackageName() + "/" + R.raw.video;
        videoView.setVideoPath(videoString);

        mController = new FullScreenMediaController(FullScreenActivity.this, 2);
        mController.setAnchorView(videoView);
        videoView.setMediaController(mController);

        // Seeking before start makes playback begin at the shared position, and a value of 0 plays
        // from the beginning.
        videoView.seekTo(SplashScreenActivity.stopPosition);
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saved for HomeActivity, which resumes from it.
        SplashScreenActivity.stopPosition = videoView.getCurrentPosition();
        videoView.pause();
    }
}
