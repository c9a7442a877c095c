/*
 * Thread factory that wraps each task in a WrappedRunnable, lets the given BaseThreadFactory
 * create the thread, and then renames it so the threads of one pool can be told apart.
 */
package app.executor;

import app.tasks.WrappedRunnable;
import app.threading.BaseThreadFactory;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadDefaults defaults = ThreadDefaults.DEFAULT;
    public final boolean daemon;
    public final ThreadFactory delegateFactory;
    public final String poolName;
    public final AtomicInteger threadCounter = new AtomicInteger();

    public NamedThreadFactory(BaseThreadFactory threadFactory, String poolName, boolean daemon) {
        this.delegateFactory = threadFactory;
        this.poolName = poolName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        final WrappedRunnable wrappedRunnable = new WrappedRunnable(this, runnable, 4);
        Thread newThread = this.delegateFactory.newThread(wrappedRunnable);

        // The AtomicInteger gives each thread from this factory a distinct number starting at 0,
        // even under concurrent calls. With pool name "disk", the first two threads are
        // glide-disk-thread-0 and glide-disk-thread-1.
        newThread.setName("glide-" + this.poolName + "-thread-" + this.threadCounter.getAndIncrement());
        return newThread;
    }
}
