package app.cache;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * Collects the bytes of a line that spans several buffer fills and decodes
 * them without a trailing {@code '\r'}.
 */
public final class LineBuffer extends ByteArrayOutputStream {

	public final LineReader reader;

	public LineBuffer(LineReader reader, int bufferSize) {
		super(bufferSize);
		this.reader = reader;
	}

	@Override
	public final String toString() {
		// Drops one trailing '\r', so a "\r\n" split across two buffer fills still yields the bare
		// line.
		int length = (this.count > 0 && this.buf[this.count - 1] == '\r') ? this.count - 1 : this.count;
		try {
			return new String(buf, 0, length, reader.charset.name());
		} catch (UnsupportedEncodingException e) {
			// The name comes from a Charset instance, so this lookup is not expected to fail.
			throw new AssertionError(e);
		}
	}
}
