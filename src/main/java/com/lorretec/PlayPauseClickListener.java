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
		final LivePlayActivity playActivity = this.activity;
		if (playActivity.videoView.isPlaying()) {
			playActivity.videoView.pause();
			playActivity.countDownTimer.cancel();
			playActivity.playPauseButton.setBackground(ContextCompat.getDrawable(playActivity, R.drawable.dkplayer_ic_action_play_arrow));
		} else {
			playActivity.videoView.start();
			playActivity.countDownTimer.start();
			playActivity.playPauseButton.setBackground(ContextCompat.getDrawable(playActivity, R.drawable.dkplayer_ic_action_pause));
		}
    }
	
}
