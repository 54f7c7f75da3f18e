/*
 * Holds a group's name, its password and a channel list that callers fill in place through
 * getLiveChannels; toString gives the name that the lists show.
 */
package com.github.tvbox.osc.bean;

import java.util.ArrayList;
import java.util.List;

/** A group of channels; a group with a password is locked. */
public class LiveChannelGroup {
    private final String groupName;
    /**
     * An empty string means the group is unlocked; chooseGroup calls isEmpty on it, so it must not
     * be null.
     */
    private final String groupPassword;
    private final List<LiveChannelItem> liveChannels = new ArrayList<>();

    public LiveChannelGroup(String groupName, String groupPassword) {
        this.groupName = groupName;
        this.groupPassword = groupPassword;
    }

    public String getGroupPassword() {
        return groupPassword;
    }

    public List<LiveChannelItem> getLiveChannels() {
        return liveChannels;
    }

    @Override
    public String toString() {
        return groupName;
    }
}
