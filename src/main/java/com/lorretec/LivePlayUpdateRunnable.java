/*
 * Runnable that calls the activity's update method each time it runs, so a handler can schedule or
 * repeat the update.
 */
package com.lorretec;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;

public final class LivePlayUpdateRunnable implements Runnable {

	public final LivePlayActivity activity;
	
	public LivePlayUpdateRunnable(LivePlayActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public final void run() {
        this.activity.update();
    }
	
}
