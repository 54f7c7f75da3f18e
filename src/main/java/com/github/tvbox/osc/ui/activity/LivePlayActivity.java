/*
 * Runs the live TV screen. onCreate wires the VideoView to an IJK player factory that reads the
 * current decoder choice, sets up the group, channel and setting lists, and then loads the source
 * last kept in Hawk. loadSource fetches the list text over OkHttp, and showGroups parses it on the
 * UI thread into channelGroupList and opens the first group. chooseGroup either plays an unlocked
 * group or opens a PasswordDialog. playUnlockedGroup and playChannel move the adapters'
 * selectedPosition, start playback through LivePlayHelper and restart the timer that hides the
 * channel menu.
 */
package com.github.tvbox.osc.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Tsylaotoule.os.R;
import com.github.tvbox.osc.bean.IJKCode;
import com.github.tvbox.osc.bean.LiveChannelGroup;
import com.github.tvbox.osc.bean.LiveChannelItem;
import com.github.tvbox.osc.bean.LiveSettingItem;
import com.github.tvbox.osc.bean.LiveSourceBean;
import com.github.tvbox.osc.player.controller.LiveController;
import com.lorretec.BaseQuickAdapter;
import com.lorretec.BaseViewHolder;
import com.lorretec.ControllerHideRunnable;
import com.lorretec.IjkPlayerAdapter;
import com.lorretec.LiveChannelLauncher;
import com.lorretec.LiveControllerListener;
import com.lorretec.LiveFragment;
import com.lorretec.LivePlayHelper;
import com.lorretec.LivePlayIdleHandler;
import com.lorretec.LivePlayRefreshRunnable;
import com.lorretec.LivePlayUpdateRunnable;
import com.lorretec.LiveSettingAdapter;
import com.lorretec.OkHttpCallFactory;
import com.lorretec.PasswordDialog;
import com.lorretec.PermissionRequest;
import com.lorretec.PlayKeyListener;
import com.lorretec.PlayPauseClickListener;
import com.lorretec.SelectBgFocusListener;
import com.lorretec.StringDecoder;
import com.lorretec.SurfaceRenderViewFactory;
import com.orhanobut.hawk.Hawk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import xyz.doikki.videoplayer.player.PlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The live player screen: the channel groups of the chosen live source, the player, and the
 * decoder setting. The source's list is text: "#keys#,key1,key2" (keys of the dynamic
 * password), then "group,#genre#" or "group,#genre#,password" lines, each followed by its
 * "name,url" channel lines.
 */
public class LivePlayActivity extends Activity {
    /** The Hawk key of the live source that the player loads. */
    public static final String SOURCE_KEY = "live_source";
    /**
     * Rebuilt by each showGroups call; the group indexes in the adapters, in unlockedGroups and in
     * GroupPasswordListener are positions in this list.
     */
    public final List<LiveChannelGroup> channelGroupList = new ArrayList<>();
    /**
     * Indexes of groups that chooseGroup plays without asking for a password; it is cleared on
     * each load, so unlocks don't carry over between sources.
     */
    public final Set<Integer> unlockedGroups = new HashSet<>();
    /**
     * A main-thread handler that playUnlockedGroup and playChannel post their runnables to, so
     * that work runs after the current call returns.
     */
    public final Handler menuHandler = new Handler(Looper.getMainLooper());
    public final OkHttpCallFactory networkLoader = new OkHttpCallFactory(new OkHttpClient());
    /** The decoders of the settings list; the adapter uses media codecs for the second. */
    public final IJKCode[] decoders = {new IJKCode("software"), new IJKCode(StringDecoder.decode("", ""))};
    /**
     * The player factory reads this each time it creates a player, so a decoder change applies
     * only to players made after it.
     */
    public IJKCode ijkCode = decoders[0];
    /**
     * The two keys from the list's #keys# line; either may be null, and both are null again at the
     * start of each load.
     */
    public String[] passwordKeys = new String[2];
    public VideoView videoView;
    public View playPauseButton;
    public View channelMenuView;
    /**
     * Run by the countdown's onFinish to hide the channel menu.
     */
    public final Runnable hideMenuRunnable = () -> channelMenuView.setVisibility(View.GONE);
    public LiveController controller;
    public CountDownTimer countDownTimer;
    public LivePlayHelper livePlayHelper;
    public final ChannelListAdapter<LiveChannelGroup> channelGroupAdapter = new ChannelListAdapter<>();
    public final ChannelListAdapter<LiveChannelItem> channelAdapter = new ChannelListAdapter<>();
    public final LiveSettingAdapter settingAdapter = new LiveSettingAdapter();
    public LiveChannelItem currentChannel;

    /**
     * Returns the current array itself, not a copy; a later load assigns a new array to the field
     * and leaves the old one as it was.
     */
    public static String[] getPasswordKeys(LivePlayActivity activity) {
        return activity.passwordKeys;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_play);
        videoView = findViewById(R.id.mVideoView);
        playPauseButton = findViewById(R.id.iv_play);
        channelMenuView = findViewById(R.id.channel_menu);
        livePlayHelper = new LivePlayHelper(videoView);
        videoView.setPlayerFactory(new PlayerFactory<IjkPlayerAdapter>() {
            @Override
            public IjkPlayerAdapter createPlayer(Context context) {
                return new IjkPlayerAdapter(context, ijkCode);
            }
        });
        videoView.setRenderViewFactory(new SurfaceRenderViewFactory());
        controller = new LiveController(this);
        controller.setListener(new LiveControllerListener(this));
        videoView.setVideoController(controller);
        videoView.setOnKeyListener(new PlayKeyListener(this));
        // Tapping the video shows the channel menu, and the countdown started by playChannel hides
        // it again.
        videoView.setOnClickListener(view -> channelMenuView.setVisibility(View.VISIBLE));
        playPauseButton.setOnClickListener(new PlayPauseClickListener(this));
        playPauseButton.setOnFocusChangeListener(new SelectBgFocusListener(this));
        // Ten seconds with one-second ticks; only onFinish acts.
        countDownTimer = new CountDownTimer(10_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                hideMenuRunnable.run();
            }
        };
        // Added to the main thread's message queue; it runs whenever the queue goes idle, for as
        // long as its queueIdle returns true.
        Looper.myQueue().addIdleHandler(LivePlayIdleHandler.INSTANCE);

        channelGroupAdapter.setOnItemClickListener((adapter, view, position) -> chooseGroup(position));
        // A channel click plays from the group that the group list marks as selected, which
        // playUnlockedGroup sets; a locked group shows an empty channel list, so it gets no
        // channel clicks.
        channelAdapter.setOnItemClickListener((adapter, view, position) -> playChannel(channelGroupAdapter.selectedPosition, position));
        ((RecyclerView) findViewById(R.id.group_list)).setAdapter(channelGroupAdapter);
        ((RecyclerView) findViewById(R.id.channel_list)).setAdapter(channelAdapter);
        // Setting rows 0 and 1 match decoders[0] and decoders[1], which the click handler picks by
        // position.
        settingAdapter.data.add(new LiveSettingItem(0, "Software decoder"));
        settingAdapter.data.add(new LiveSettingItem(1, "Hardware decoder"));
        // Software is marked as chosen at start, matching ijkCode's initial decoders[0].
        settingAdapter.selectItem(0, true, false);
        settingAdapter.setOnItemClickListener((adapter, view, position) -> {
            settingAdapter.selectItem(position, true, true);
            // position is 0 or 1 here, one of the two setting rows, so it stays inside decoders.
            ijkCode = decoders[position];
        });
        ((RecyclerView) findViewById(R.id.setting_list)).setAdapter(settingAdapter);
        findViewById(R.id.tv_sources).setOnClickListener(view -> new LiveFragment(this).show());

        // The last source passed to loadSource, kept by Hawk across starts; with none, the lists
        // stay empty until a source is picked.
        LiveSourceBean source = Hawk.get(SOURCE_KEY);
        if (source != null) {
            loadSource(source);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionRequest.dispatchResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending menu hide, so onFinish does not run after the screen is gone.
        countDownTimer.cancel();
        videoView.release();
    }

    /** Keeps the source for the next start and loads its channel groups. */
    public void loadSource(LiveSourceBean source) {
        // Saved before the URL is checked, so a source with an unparsable URL is still kept and
        // tried again at the next start.
        Hawk.put(SOURCE_KEY, source);
        HttpUrl url = HttpUrl.parse(source.getSourceUrl());
        if (url == null) {
            return;
        }
        // enqueue runs the callbacks on an OkHttp background thread, hence the runOnUiThread
        // before the lists are touched.
        networkLoader.callFactory.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged, and the current lists stay as they were.
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read as text whatever the status code.
                String text = response.body().string();
                runOnUiThread(() -> showGroups(text));
            }
        });
    }

    private void showGroups(String text) {
        // Each load starts from scratch: the groups, unlocks and keys of an earlier source are
        // dropped.
        channelGroupList.clear();
        unlockedGroups.clear();
        passwordKeys = new String[2];
        for (String line : text.split("\n")) {
            // Splitting into at most three parts keeps commas inside a password, and trimming
            // drops the \r of CRLF lists; "News,#genre#,1234" gives ["News", "#genre#", "1234"].
            String[] parts = line.trim().split(",", 3);
            // Blank lines and lines without a comma are skipped.
            if (parts.length < 2) {
                continue;
            }
            if (parts[0].equals("#keys#")) {
                // A later #keys# line replaces an earlier one; "#keys#,abc" gives the keys {"abc",
                // null}.
                passwordKeys = new String[]{parts[1], parts.length > 2 ? parts[2] : null};
            } else if (parts[1].equals("#genre#")) {
                // Without a third part the password is empty, which chooseGroup reads as unlocked.
                channelGroupList.add(new LiveChannelGroup(parts[0], parts.length > 2 ? parts[2] : ""));
            } else if (!channelGroupList.isEmpty()) {
                String url = line.trim().substring(parts[0].length() + 1);
                getGroupChannels(channelGroupList.size() - 1).add(new LiveChannelItem(parts[0], url));
            }
        }
        // The adapter keeps this same list object, so the clear at the start of the next load
        // changes what it holds.
        channelGroupAdapter.setNewData(channelGroupList);
        if (!channelGroupList.isEmpty()) {
            // Opens the first group at once, which plays its first channel or asks for its
            // password.
            chooseGroup(0);
        }
    }

    public List<LiveChannelItem> getGroupChannels(int groupIndex) {
        // Throws IndexOutOfBoundsException for an index outside channelGroupList.
        return channelGroupList.get(groupIndex).getLiveChannels();
    }

    /** Plays the group's first channel, or asks for the password of a locked group. */
    public void chooseGroup(int groupIndex) {
        if (channelGroupList.get(groupIndex).getGroupPassword().isEmpty() || unlockedGroups.contains(groupIndex)) {
            playUnlockedGroup(groupIndex, 0);
            return;
        }
        // A locked group's channels stay hidden, and the group selection stays where it was, until
        // the password is accepted.
        channelAdapter.setNewData(new ArrayList<>());
        PasswordDialog dialog = new PasswordDialog(this);
        // The listener carries the group and channel 0, so an unlocked group starts from its first
        // channel.
        dialog.setOnListener(new GroupPasswordListener(this, groupIndex, 0));
        dialog.show();
    }

    public void playUnlockedGroup(int groupIndex, int channelIndex) {
        // Set before setNewData and the posted refresh, so the new group is drawn as selected.
        channelGroupAdapter.selectedPosition = groupIndex;
        channelAdapter.setNewData(getGroupChannels(groupIndex));
        menuHandler.post(new LivePlayRefreshRunnable(this));
        playChannel(groupIndex, channelIndex);
    }

    public void playChannel(int groupIndex, int channelIndex) {
        List<LiveChannelItem> channels = getGroupChannels(groupIndex);
        // An empty group or an index past the end plays nothing and leaves the selection alone;
        // channel 0 of a group with no channels is one such case.
        if (channelIndex >= channels.size()) {
            return;
        }
        // Only the index changes here; the posted update redraws the list.
        channelAdapter.selectedPosition = channelIndex;
        currentChannel = channels.get(channelIndex);
        livePlayHelper.play(new LiveChannelLauncher(livePlayHelper, videoView, this, currentChannel));
        // Starts the menu's ten-second hide countdown.
        countDownTimer.start();
        menuHandler.post(new LivePlayUpdateRunnable(this));
    }

    /** Redraws the group list after the chosen group changed. */
    public void refresh() {
        channelGroupAdapter.notifyDataSetChanged();
    }

    /** Redraws the channel list and names the playing channel on the controller for a while. */
    public void update() {
        channelAdapter.notifyDataSetChanged();
        controller.overlayView.setText(currentChannel.toString());
        controller.overlayView.setVisibility(View.VISIBLE);
        // The overlay's hide runnable is posted on the controller view with a three-second delay.
        controller.postDelayed(new ControllerHideRunnable(controller), 3_000);
    }

    /** The group and channel lists: names, the selected one drawn in color_1890FF. */
    public static final class ChannelListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
        /**
         * The index in mData that is drawn highlighted; an index with no item highlights nothing.
         */
        public int selectedPosition;

        public ChannelListAdapter() {
            // With null data, BaseQuickAdapter starts from an empty list.
            super(R.layout.item_live_channel, null);
        }

        @Override
        public void convert(BaseViewHolder helper, T item) {
            TextView name = (TextView) helper.setText(R.id.tvChannelName, item.toString()).getView(R.id.tvChannelName);
            // indexOf finds the first equal item, and neither bean overrides equals, so items are
            // compared by identity; each bound row scans the list once.
            name.setTextColor(mData.indexOf(item) == selectedPosition ? mContext.getColor(R.color.color_1890FF) : Color.WHITE);
        }
    }
}
