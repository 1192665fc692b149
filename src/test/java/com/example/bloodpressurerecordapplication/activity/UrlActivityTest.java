/*
 * Robolectric tests for UrlActivity. With an address stored under "myUrl", the activity loads that
 * page into an AgentWeb view and places the view inside ll_web. Its close button first steps back
 * through the web history, and finishes the activity only when the view cannot go back. With no
 * stored address, the activity finishes during start and never builds mAgentWeb.
 */
package com.example.bloodpressurerecordapplication.activity;

import static com.example.bloodpressurerecordapplication.Screens.click;
import static com.example.bloodpressurerecordapplication.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The in-app browser for the address stored under "myUrl".
 */
@RunWith(RobolectricTestRunner.class)
public class UrlActivityTest {

    @Test
    public void loadsTheStoredAddressAndCloseStepsBackFirst() {
        PreferenceUtil.put("myUrl", "https://example.com/a");
        UrlActivity url = start(UrlActivity.class, null);
        // The WebView is reached through AgentWeb's creator, so its Robolectric shadow can report
        // what was loaded.
        WebView web = url.mAgentWeb.getWebCreator().getWebView();
        assertEquals("https://example.com/a", shadowOf(web).getLastLoadedUrl());
        assertTrue(url.ll_web.indexOfChild((View) web.getParent()) >= 0);

        web.loadUrl("https://example.com/b");
        // The shadow reports canGoBack only as set here, so the two close taps cover both
        // branches: go back, then finish.
        shadowOf(web).setCanGoBack(true);
        click(url, R.id.iv_close);
        assertFalse(url.isFinishing());
        assertEquals(1, shadowOf(web).getGoBackInvocations());

        shadowOf(web).setCanGoBack(false);
        click(url, R.id.iv_close);
        assertTrue(url.isFinishing());
    }

    @Test
    public void closesAtOnceWithNoStoredAddress() {
        UrlActivity url = start(UrlActivity.class, null);
        assertTrue(url.isFinishing());
        assertNull(url.mAgentWeb);
    }
}
