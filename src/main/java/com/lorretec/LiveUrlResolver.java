package com.lorretec;

import com.github.tvbox.osc.bean.LiveChannelItem;

import java.util.concurrent.Callable;

/**
 * Callable that yields the channel's playable URL typed as Object. Nothing is read from the
 * channel until call() runs.
 */
public final class LiveUrlResolver implements Callable {
    public final LiveChannelItem channel;

    // Force-TV channels get their URL resolved first; others are played as given.
    @Override
    public final Object call() {
        String url = channel.getUrl();
        return channel.isForceTv() ? ForceTv.Holder.instance.resolveUrl(url) : url;
    }

    public LiveUrlResolver(LiveChannelItem channel) {
        this.channel = channel;
    }
}
