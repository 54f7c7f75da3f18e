package com.lorretec;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

public final class ScrollToPositionRunnable implements Runnable {
    public final LiveFragment host;
    public final IntRef positionRef;

    public ScrollToPositionRunnable(LiveFragment liveFragment, IntRef intRef) {
        this.host = liveFragment;
        this.positionRef = intRef;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(host, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(positionRef, StringDecoder.decode("", ""));
        TvRecyclerView tvRecyclerView = host.sourceList;
        if (tvRecyclerView != null) {
            tvRecyclerView.scrollToPosition(positionRef.element);
        }
    }
}
