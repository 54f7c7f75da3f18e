/*
 * Runnable that calls the activity's refresh method each time it runs, so a handler can schedule
 * or repeat the refresh.
 */
package com.lorretec;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;

public final class LivePlayRefreshRunnable implements Runnable {

	public final LivePlayActivity activity;
	
	public LivePlayRefreshRunnable(LivePlayActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public final void run() {
        this.activity.refresh();
    }
	
}
