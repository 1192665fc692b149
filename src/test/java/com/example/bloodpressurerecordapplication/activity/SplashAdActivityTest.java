package com.example.bloodpressurerecordapplication.activity;

import static com.example.bloodpressurerecordapplication.Screens.start;
import static org.junit.Assert.assertTrue;

import com.example.bloodpressurerecordapplication.application.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The splash-ad screen closes at once before start-up is done, and after the ad (none here) once it is.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdActivityTest {

    @Test
    public void closesWithAndWithoutStartUpDone() {
        assertTrue(start(SplashAdActivity.class, null).isFinishing());

        App.getInstance().isInit = true;
        assertTrue(start(SplashAdActivity.class, null).isFinishing());
    }
}
