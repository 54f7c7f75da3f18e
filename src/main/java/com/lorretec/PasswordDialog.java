package com.lorretec;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.Tsylaotoule.os.R;
import com.github.tvbox.osc.base.App;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.activity.GroupPasswordListener;

public class PasswordDialog extends BaseDialog {
    public OnPasswordListener listener = null;
    public final EditText passwordInput;

    public PasswordDialog(@NonNull Context context) {
        super(context);
        setOwnerActivity((Activity) context);
        setContentView(R.layout.dialog_live_password);
        passwordInput = findViewById(R.id.input);
        findViewById(R.id.inputSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = passwordInput.getText().toString().trim();
                if (!password.isEmpty()) {
                    GroupPasswordListener passwordCallback = (GroupPasswordListener) listener;
                    int groupIndex = passwordCallback.groupIndex;
                    LivePlayActivity playActivity = passwordCallback.activity;
                    if (!password.equals(playActivity.channelGroupList.get(groupIndex).getGroupPassword())
                            && !DynamicPassword.generate(LivePlayActivity.getPasswordKeys(playActivity)[0], LivePlayActivity.getPasswordKeys(playActivity)[1])
                            .equals(password)) {
                        Toast.makeText(App.instance, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
                    } else {
                        playActivity.unlockedGroups.add(groupIndex);
                        playActivity.playUnlockedGroup(groupIndex, passwordCallback.channelIndex);
                    }

                    if (playActivity.channelMenuView.getVisibility() == View.VISIBLE) {
                        playActivity.menuHandler.postDelayed(playActivity.hideMenuRunnable, 5000L);
                    }

                    PasswordDialog.this.dismiss();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        GroupPasswordListener passwordCallback = (GroupPasswordListener) listener;
        if (passwordCallback.activity.channelMenuView.getVisibility() == View.VISIBLE) {
            LivePlayActivity playActivity = passwordCallback.activity;
            int groupIndex = playActivity.channelGroupAdapter.selectedPosition;
            playActivity.channelAdapter.setNewData(playActivity.getGroupChannels(groupIndex));
        }
        PasswordDialog.this.dismiss();
    }

    public void setOnListener(OnPasswordListener listener) {
        this.listener = listener;
    }

    public interface OnPasswordListener {
    }
}
