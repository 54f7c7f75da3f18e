/*
 * Sets the live controller's overlay view to INVISIBLE when run, so it stops drawing but keeps its
 * layout space.
 */
package com.lorretec;

import android.view.View;

import com.github.tvbox.osc.player.controller.LiveController;

public final class ControllerHideRunnable implements Runnable {

    public final LiveController controller;
    
	public ControllerHideRunnable(LiveController controller) {
		this.controller = controller;
	}
	
    @Override
    public final void run() {
        this.controller.overlayView.setVisibility(View.INVISIBLE);
    }
    
}
