/*
 * Runnable that picks one of three actions from its type code and casts its three stored objects
 * to fit that action. Type 1 wraps the first and second objects in a TaskRunnable and submits it
 * to the target TaskExecutor's executor. Type 0 passes them to EventDispatcher.g, and any other
 * code goes to GaugeManager.d.
 */
package com.google.android.exoplr2avp.audio;

import com.google.android.exoplr2avp.Format;
import com.google.android.exoplr2avp.audio.AudioRendererEventListener.EventDispatcher;
import com.google.android.exoplr2avp.decoder.DecoderReuseEvaluation;
import com.google.firebase.perf.session.gauges.GaugeManager;

import perf.PhotoContentResolver;

import tasks.TaskExecutor;
import tasks.TaskQueue;
import tasks.TaskRunnable;

public final class MultiTaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object first;
    public final Object second;

    public MultiTaskRunnable(int type, Object target, Object first, Object second) {
        this.type = type;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        Object target = this.target;
        // Case 0 is empty and breaks out, so type 0 reaches the call after the switch; type 2, for
        // example, matches neither 0 nor 1 and runs the default branch.
        switch (type) {
            default: {
                GaugeManager.d((GaugeManager)target, (String)first, (PhotoContentResolver)second);
                return;
            }
            case 1: {
                TaskExecutor taskExecutor = (TaskExecutor)target;
                Runnable runnable = (Runnable)first;
                TaskQueue.Entry entry = (TaskQueue.Entry)second;
                TaskRunnable taskRunnable = new TaskRunnable(0, runnable, entry);
                // The wrapped task is only handed to the executor here, and that executor decides
                // when it actually runs.
                taskExecutor.executor.execute(taskRunnable);
                return;
            }
            case 0: 
        }
        EventDispatcher.g((EventDispatcher)target, (Format)first, (DecoderReuseEvaluation)second);
    }
}
