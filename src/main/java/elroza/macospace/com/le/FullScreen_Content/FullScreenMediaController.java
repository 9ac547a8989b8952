/*
 * Extends the platform media controller with one extra button that moves between the home video
 * screen and a full-screen screen. The number given to the constructor picks both the button icon
 * and what a tap does. With 1 the button shows the full-screen icon and starts FullScreenActivity;
 * with 2 it shows the exit icon and starts HomeActivity. The button is created and attached in
 * setAnchorView, so it exists only after that call.
 */
package elroza.macospace.com.le.FullScreen_Content;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.MediaController;

import elroza.macospace.com.le.R;
import elroza.macospace.com.le.Video_Content.HomeActivity;

public class FullScreenMediaController extends MediaController {

    /**
     * Only 1 and 2 have a tap action. Any other value gets the exit icon, and a tap then does
     * nothing.
     */
    private int Method_Number = 0;

    private ImageButton fullScreen;

    private String isFullScreen;

    public FullScreenMediaController(Context context, int number) {
        super(context);
        Method_Number = number;
    }

    @Override
    public void setAnchorView(View view) {
        super.setAnchorView(view);

        fullScreen = new ImageButton(super.getContext());

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT;
        addView(fullScreen, params);

        if (Method_Number == 1){
            fullScreen.setImageResource(R.drawable.ic_fullscreen);
        }else {
            fullScreen.setImageResource(R.drawable.ic_fullscreen_exit);
        }


        fullScreen.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                if (Method_Number == 1){
                    // The cast needs the controller to be built with an Activity context, as
                    // HomeActivity does with HomeActivity.this. Any other context type would throw
                    // ClassCastException on the first tap.
                    Intent myIntentFullScreen = new Intent(getContext(),FullScreenActivity.class);
                    ((Activity) getContext()).startActivity(myIntentFullScreen);
                }
                if (Method_Number == 2){
                    Intent myIntentHome = new Intent(getContext(),HomeActivity.class);
                    ((Activity) getContext()).startActivity(myIntentHome);
                }


            }
        });
    }
}
