package com.lorretec;

import com.github.tvbox.osc.bean.LiveSourceBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SameSourceUrlPredicate extends Lambda<Boolean> implements Function1<LiveSourceBean, Boolean> {
    public final LiveSourceBean deleteData;

    @Override
    public final Boolean invoke(LiveSourceBean it) {
        Intrinsics.checkNotNullParameter(it, StringDecoder.decode("", ""));
        return Boolean.valueOf(Intrinsics.areEqual(it.getSourceUrl(), deleteData.getSourceUrl()));
    }

    public SameSourceUrlPredicate(LiveSourceBean liveSourceBean) {
        super(1);
        deleteData = liveSourceBean;
    }
}
