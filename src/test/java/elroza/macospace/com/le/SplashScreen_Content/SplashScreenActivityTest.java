/*
 * Robolectric test of the app's start. It checks that the manifest's launcher is
 * SplashScreenActivity and that the footer has the expected text, colour and font. It also checks
 * that HomeActivity opens at exactly 4000 ms on the main looper's fake clock and that the splash
 * then finishes.
 */
package elroza.macospace.com.le.SplashScreen_Content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;

import elroza.macospace.com.le.Video_Content.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    /** The app's start: the launcher activity that the manifest names. */
    @Test
    public void showsTheFooterThenOpensHomeAfterFourSeconds() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails if the manifest names any other launcher activity, because the intent's component
        // comes from the package manager.
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());
        // Only created: the timeout counts from onCreate, and the later steps of setup() move the clock.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).create().get();

        ArrayList<View> found = new ArrayList<>();
        splash.getWindow().getDecorView().findViewsWithText(found,
                "© 2018-2019 Example Studio All Rights Reserved", View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches text that is contained in a view, ignoring case, so get(0)
        // throws if no view shows this footer.
        TextView footer = (TextView) found.get(0);
        assertEquals(Color.parseColor("#81D4FA"), footer.getCurrentTextColor());
        // The legacy typeface shadow keeps the name the typeface was created from, which here is
        // the asset file.
        assertEquals("Pacifico.ttf", ((ShadowLegacyTypeface) Shadow.extract(footer.getTypeface()))
                .getFontDescription().getFamilyName());

        ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());
        // The delay is posted to the main looper, which runs on Robolectric's fake clock, so at
        // 3999 ms nothing has started yet.
        mainLooper.idleFor(Duration.ofMillis(3999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The extra 1 ms reaches 4000 ms exactly, so the posted start runs now.
        mainLooper.idleFor(Duration.ofMillis(1));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
