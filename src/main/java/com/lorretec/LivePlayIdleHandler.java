/*
 * Idle handler that does nothing; returning false from queueIdle removes it from the message queue
 * after one run.
 */
package com.lorretec;

import android.os.MessageQueue;

public final class LivePlayIdleHandler implements MessageQueue.IdleHandler {

    public static final LivePlayIdleHandler INSTANCE = new LivePlayIdleHandler();

    @Override
    public final boolean queueIdle() {
        return false;
    }
}
