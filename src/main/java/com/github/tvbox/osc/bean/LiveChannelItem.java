package com.github.tvbox.osc.bean;

/** A channel of a live source's list; a p2p:// URL is played through the force-TV engine. */
public class LiveChannelItem {
    private final String channelName;
    private final String url;

    public LiveChannelItem(String channelName, String url) {
        this.channelName = channelName;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The match is case-sensitive, and a null URL throws here.
     */
    public boolean isForceTv() {
        return url.startsWith("p2p://");
    }

    @Override
    public String toString() {
        return channelName;
    }
}
