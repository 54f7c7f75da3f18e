package com.lorretec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultUrlSupplier extends Lambda<String> implements Function0<String> {
    public static final DefaultUrlSupplier INSTANCE = new DefaultUrlSupplier();

    public DefaultUrlSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return RemoteServer.getInstance().getAddress(false);
    }
}
