package com.lorretec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HistoryAdapterFactory extends Lambda<LiveFragment.HistoryAdapter> implements Function0<LiveFragment.HistoryAdapter> {
    public static final HistoryAdapterFactory INSTANCE = new HistoryAdapterFactory();

    public HistoryAdapterFactory() {
        super(0);
    }

    @Override
    public final LiveFragment.HistoryAdapter invoke() {
        return new LiveFragment.HistoryAdapter();
    }
}
