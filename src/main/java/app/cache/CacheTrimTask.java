package app.cache;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Trims the cache and rebuilds its journal when needed, as long as the cache is still open.
 */
public final class CacheTrimTask implements Callable<Void> {

	public final SimpleDiskCache cache;

	public CacheTrimTask(SimpleDiskCache cache) {
		this.cache = cache;
	}

	/**
	 * Runs under the cache lock so a trim or journal rebuild never interleaves with other cache
	 * work.
	 */
	@Override
	public final Void call() throws IOException {
		synchronized (cache) {
			// A null journal writer marks a closed cache, and the task then does nothing.
			if (cache.journalWriter == null) {
				return null;
			}
			SimpleDiskCache wrk = cache;
			wrk.trimToSize();
			if (wrk.journalRebuildRequired()) {
				wrk.rebuildJournal();
				// The counter restarts only after a rebuild, never after a trim alone.
				wrk.redundantOpCount = 0;
			}
		}
		return null;
	}
}
