// Stand-in for AgentWeb (com.just.agentweb): passes the activity's pause, resume and destroy on to the WebView.
package com.just.agentweb;

public interface WebLifeCycle {
    void onPause();

    void onResume();

    void onDestroy();
}
