/*
 * Robolectric tests of HomeActivity as it is reached from the splash. They cover its title and
 * lyrics, the menu's links and store fallback, and the video position it shares with
 * FullScreenActivity through SplashScreenActivity.stopPosition. They also cover its banner and its
 * one-time opening interstitial, which run on the ad stubs. Each test resets the shared statics,
 * starts HomeActivity with the intent the splash really sends, and wraps thread-starting lifecycle
 * steps in runSteps so that posted work has run before any assertion.
 */
package elroza.macospace.com.le.Video_Content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import elroza.macospace.com.le.Declaration;
import elroza.macospace.com.le.FullScreen_Content.FullScreenActivity;
import elroza.macospace.com.le.R;
import elroza.macospace.com.le.SplashScreen_Content.SplashScreenActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Read once when the class loads, so that a test which changes Declaration.Open_ads can be
     * undone before the next test.
     */
    private static final String OPEN_ADS = Declaration.Open_ads;

    @Before
    public void resetProcessState() {
        // These statics carry state across activities and tests, so they are set back here to make
        // each test start as a fresh process would.
        SplashScreenActivity.Open_Ads_First_One = true;
        SplashScreenActivity.stopPosition = 0;
        Declaration.Open_ads = OPEN_ADS;
    }

    /**
     * Runs a lifecycle step, waits for the threads that it starts (unnamed, as HomeActivity makes
     * them) to post their steps, then runs those on the main looper.
     */
    private static <T> T runSteps(Supplier<T> step) throws InterruptedException {
        // Snapshot of the live threads before the step, so that only threads the step creates are
        // waited for.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        T result = step.get();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Unnamed threads get default names beginning with "Thread-"; new threads with any
            // other name are left alone.
            if (!before.contains(thread) && thread.getName().startsWith("Thread-")) {
                // Blocks until the thread ends, so a thread that never ends would hang the test.
                thread.join();
            }
        }
        // Work that the joined threads posted to the main looper runs only now, on the test
        // thread.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    /** Starts HomeActivity as the splash does, with the intent the splash sends after 4000 ms. */
    private static ActivityController<HomeActivity> launchHome() throws InterruptedException {
        // Only created, so the 4000 ms below counts from onCreate.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).create().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        // The intent the splash itself starts, so HomeActivity is built just as it would be at
        // runtime.
        final Intent intent = shadowOf(splash).getNextStartedActivity();
        return runSteps(() -> Robolectric.buildActivity(HomeActivity.class, intent).setup());
    }

    private static View fullScreenButton(Object activity) {
        // Read by reflection from a field named mController, which must be a ViewGroup in both
        // HomeActivity and FullScreenActivity.
        ViewGroup controller = ReflectionHelpers.getField(activity, "mController");
        // The full-screen button is taken to be the controller's last child, so any change to the
        // controller's child order breaks these tests.
        return controller.getChildAt(controller.getChildCount() - 1);
    }

    @Test
    public void showsTitleAndScrollingLyrics() throws Exception {
        HomeActivity home = launchHome().get();

        TextView lyrics = home.findViewById(R.id.TextView_Lyrics);
        assertEquals(Declaration.Video_Lyrics_Text, lyrics.getText().toString());
        assertTrue(lyrics.getMovementMethod() instanceof ScrollingMovementMethod);
        TextView title = home.findViewById(R.id.AppBarText);
        assertEquals("Pacifico.ttf", ((ShadowLegacyTypeface) Shadow.extract(title.getTypeface()))
                .getFontDescription().getFamilyName());
    }

    @Test
    public void menuItemsOpenTheirLinks() throws Exception {
        HomeActivity home = launchHome().get();
        BottomNavigationView menu = home.findViewById(R.id.navigation);

        int[] items = {R.id.action_more_apps, R.id.action_rating_us, R.id.action_privacy_policy};
        String[] addresses = {"https://play.google.com/store/search?q=pub%3A%20Example%20Studio&c=apps",
                "market://details?id=elroza.macospace.com.le", "https://sites.google.com/view/examplestudio"};
        for (int i = 0; i < items.length; i++) {
            menu.findViewById(items[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees the intent
            // its own click started.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(addresses[i], started.getDataString());
        }
    }

    @Test
    public void rateUsFallsBackToTheWebPageWithoutAStore() throws Exception {
        HomeActivity home = launchHome().get();
        String page = "http://play.google.com/store/apps/details?id=elroza.macospace.com.le";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        // With activity checks on, starting an intent that no activity resolves throws
        // ActivityNotFoundException. The test therefore passes only if HomeActivity catches that
        // exception and starts the page instead.
        shadowOf(home.getApplication()).checkActivities(true);

        home.findViewById(R.id.action_rating_us).performClick();
        assertEquals(page, shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void playsTheRawVideoFromTheSavedPosition() throws Exception {
        SplashScreenActivity.stopPosition = 1500;
        ActivityController<HomeActivity> controller = launchHome();
        VideoView video = controller.get().findViewById(R.id.videoView);

        String path = shadowOf(video).getVideoPath();
        // The path ends in the numeric raw id, which is turned back into a name below so that no
        // id is hard-coded.
        int id = Integer.parseInt(Uri.parse(path).getLastPathSegment());
        assertEquals("elroza.macospace.com.le:raw/video", controller.get().getResources().getResourceName(id));
        // The VideoView shadow reports the last seekTo, so this shows that the saved 1500 was
        // applied.
        assertEquals(1500, video.getCurrentPosition());
        assertTrue(video.isPlaying());

        video.seekTo(2500);
        // Pausing must copy the current 2500 into the shared static.
        controller.pause();
        assertEquals(2500, SplashScreenActivity.stopPosition);
        assertFalse(video.isPlaying());
    }

    @Test
    public void fullScreenCarriesThePositionBothWays() throws Exception {
        ActivityController<HomeActivity> home = launchHome();
        ((VideoView) home.get().findViewById(R.id.videoView)).seekTo(1200);

        fullScreenButton(home.get()).performClick();
        Intent toFullScreen = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(FullScreenActivity.class.getName(), toFullScreen.getComponent().getClassName());
        // Non-null only if the manifest declares FullScreenActivity.
        assertNotNull("declared", home.get().getPackageManager().resolveActivity(toFullScreen, 0));
        // Pausing HomeActivity saves 1200, which FullScreenActivity reads in onCreate.
        home.pause();
        ActivityController<FullScreenActivity> fullScreen =
                Robolectric.buildActivity(FullScreenActivity.class, toFullScreen).setup();
        VideoView fullVideo = fullScreen.get().findViewById(R.id.videoView);
        int fullId = Integer.parseInt(Uri.parse(shadowOf(fullVideo).getVideoPath()).getLastPathSegment());
        assertEquals("elroza.macospace.com.le:raw/video", fullScreen.get().getResources().getResourceName(fullId));
        assertEquals(1200, fullVideo.getCurrentPosition());
        assertTrue(fullVideo.isPlaying());

        fullVideo.seekTo(3400);
        fullScreenButton(fullScreen.get()).performClick();
        Intent toHome = shadowOf(fullScreen.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        // FullScreenActivity's onPause stores 3400 before the new HomeActivity is created from
        // toHome.
        fullScreen.pause();
        HomeActivity back = runSteps(() -> Robolectric.buildActivity(HomeActivity.class, toHome).setup()).get();
        assertEquals(3400, ((VideoView) back.findViewById(R.id.videoView)).getCurrentPosition());
    }

    @Test
    public void bannerThenOneOpeningInterstitialPerProcess() throws Exception {
        ActivityController<HomeActivity> controller = launchHome();
        HomeActivity home = controller.get();

        assertEquals(View.VISIBLE, home.findViewById(R.id.adView_homeActivity).getVisibility());
        // False after the first launch; this flag keeps the opening ad to once per process.
        assertFalse(SplashScreenActivity.Open_Ads_First_One);
        InterstitialAd openAd = ReflectionHelpers.getField(home, "interstitialAd_OpenAds");
        // The stub's show() clears loaded, so for a unit id that loads, false here means the ad
        // was shown.
        assertFalse("shown", openAd.isLoaded());
        // The banner loads only if MobileAds was initialised with an id in the "~" form.
        assertEquals(home.getString(R.string.Banner_Loaded_Message), ShadowToast.getTextOfLatestToast());

        controller.pause();
        // Resumed inside runSteps so that any threads the resume starts have finished before the
        // checks.
        runSteps(controller::resume);
        // The same instance and still only one toast mean the resume made neither a new opening ad
        // nor a new message.
        assertSame(openAd, ReflectionHelpers.getField(home, "interstitialAd_OpenAds"));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void openingAdThatFailsToLoadSaysSo() throws Exception {
        // An id without "/" makes the stub InterstitialAd fail with code 1.
        Declaration.Open_ads = "not a unit id";
        HomeActivity home = launchHome().get();

        // The opening ad's failure is reported with the Banner_Failed_Message string.
        assertEquals(home.getString(R.string.Banner_Failed_Message), ShadowToast.getTextOfLatestToast());
    }
}
