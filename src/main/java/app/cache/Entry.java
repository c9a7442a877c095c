/*
 * Describes one disk-cache entry. For each of the cache's valueCount values, it holds a length, a
 * clean file named key.i and a dirty file named key.i.tmp, both in the cache directory.
 */
package app.cache;

import com.bumptech.glide.m_2;

import java.io.File;

public final class Entry {

	public final SimpleDiskCache cache;
	public final String key;
	public final long[] lengths;
	public final File[] cleanFiles;
	public final File[] dirtyFiles;
	public boolean readable;
	public m_2 editor;
	public long sequenceNumber;

	public Entry(SimpleDiskCache parent, String id) {
		this.cache = parent;
		this.key = id;
		int length = parent.valueCount;
		lengths = new long[length];
		cleanFiles = new File[length];
		dirtyFiles = new File[length];
		StringBuilder builder = new StringBuilder(id)
				.append('.');
		int index = builder.length();
		for (int i = 0; i < parent.valueCount; ++i) {
			String lengthVal = builder.append(i).toString();
			cleanFiles[i] = new File(parent.directory, lengthVal);
			builder.append(".tmp");
			dirtyFiles[i] = new File(parent.directory, builder.toString());
			// Truncating to the prefix length resets the builder so the next index starts from
			// "key."; for key a this gives a.0, a.0.tmp, then a.1, a.1.tmp.
			builder.setLength(index);
		}
	}

	public final String lengthsText() {
		StringBuilder b = new StringBuilder();
		// Each length is preceded by a space, so lengths {3, 10} give " 3 10".
		for (long offset : lengths) {
			b.append(' ').append(offset);
		}
		return b.toString();
	}
}
