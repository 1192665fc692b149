/*
 * Robolectric tests of OnlyWatchActivity, which is started with App's isOnlyWatch flag set before
 * each test. The function cards open article screens, and the about entry leads to
 * OnlyAboutActivity and its contact and notice rows. The connect button and the record tab finish
 * the screen and start SplashActivity, which clears the flag.
 */
package com.example.bloodpressurerecordapplication.only_watch;

import static com.example.bloodpressurerecordapplication.Screens.click;
import static com.example.bloodpressurerecordapplication.Screens.follow;
import static com.example.bloodpressurerecordapplication.Screens.start;
import static com.example.bloodpressurerecordapplication.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.activity.AboutNoticeActivity;
import com.example.bloodpressurerecordapplication.activity.ContactUsActivity;
import com.example.bloodpressurerecordapplication.activity.EveryDayImageContentActivity;
import com.example.bloodpressurerecordapplication.activity.EveryDayLongActivity;
import com.example.bloodpressurerecordapplication.activity.SplashActivity;
import com.example.bloodpressurerecordapplication.application.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The watch-only screen as the splash's "only watch" opens it: its articles, its about page and
 * the way back to the full app.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlyWatchActivityTest {
    private OnlyWatchActivity watch;

    @Before
    public void openWatchOnly() {
        // Set before start so the activity is created with the flag already on.
        App.getInstance().isOnlyWatch = true;
        watch = start(OnlyWatchActivity.class, null);
    }

    @Test
    public void functionCardsOpenTheArticles() {
        click(watch, R.id.cl_function_one);
        Activity article = follow(watch);
        assertTrue(article instanceof EveryDayImageContentActivity);
        assertTrue(texts(article).contains("育儿书籍"));
        click(article, R.id.iv_back);
        // The back arrow finishes the article screen.
        assertTrue(article.isFinishing());

        click(watch, R.id.cl_function_three);
        Activity longImage = follow(watch);
        assertTrue(longImage instanceof EveryDayLongActivity);
        ImageView image = longImage.findViewById(R.id.iv_content);
        // Screen width in pixels, which the picture is expected to fill.
        int width = longImage.getResources().getDisplayMetrics().widthPixels;
        // Drawn after layout at the screen's width and the picture's ratio.
        assertEquals(width * 3186 / 1125, image.getMeasuredHeight());
        // The height uses integer arithmetic: on a 320-pixel-wide screen it is 320 * 3186 / 1125 =
        // 906, with the fraction dropped.
        assertEquals(width, image.getMeasuredWidth());
    }

    @Test
    public void aboutRowsOpenContactAndNotice() {
        click(watch, R.id.tv_base);
        Activity about = follow(watch);
        assertTrue(about instanceof OnlyAboutActivity);

        click(about, R.id.rl_setting_score);
        // follow returns the activity the last tap started, so each row is checked right after its
        // own tap.
        assertTrue(follow(about) instanceof ContactUsActivity);
        click(about, R.id.rl_about_notice);
        assertTrue(follow(about) instanceof AboutNoticeActivity);
    }

    @Test
    public void connectAndTheOtherTabsReturnToTheSplash() {
        click(watch, R.id.tv_connect);
        // Connect finishes the watch-only screen and starts the splash.
        assertTrue(watch.isFinishing());
        SplashActivity splash = (SplashActivity) follow(watch);
        // Coming back clears the watch-only flag, and the notice asks again.
        assertFalse(App.getInstance().isOnlyWatch);
        assertTrue(texts(splash).contains("仅浏览"));

        // A second watch-only screen, started after the splash cleared the flag, still sends the
        // record tab back to the splash.
        OnlyWatchActivity again = start(OnlyWatchActivity.class, null);
        click(again, R.id.rtl_record);
        assertTrue(again.isFinishing());
        assertTrue(follow(again) instanceof SplashActivity);
    }
}
