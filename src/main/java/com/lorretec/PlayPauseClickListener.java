/*
 * Toggles live playback on click and keeps the countdown timer and the play/pause button icon in
 * step with the video.
 */
package com.lorretec;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.Tsylaotoule.os.R;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;

public final class PlayPauseClickListener implements View.OnClickListener {

	public final LivePlayActivity activity;
	
	public PlayPauseClickListener(LivePlayActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public final void onClick(View it) {
		if (activity.videoView.isPlaying()) {
			activity.videoView.pause();
			activity.countDownTimer.cancel();
			// While paused, the button shows the play arrow to offer a resume; while playing, it
			// shows the pause icon.
			activity.playPauseButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.dkplayer_ic_action_play_arrow));
		} else {
			activity.videoView.start();
			activity.countDownTimer.start();
			activity.playPauseButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.dkplayer_ic_action_pause));
		}
    }
	
}
