package app.cache;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Buffered line reader over a file stream; it accepts only the charset equal to
 * BillChartViewModelBase.charset.
 */
public final class LineReader implements Closeable {

	/**
	 * The {@code InputStream} implementing the read operation.
	 */
	public final InputStream stream;

	/**
	 * The charset used to decode the bytes.
	 */
	public final Charset charset;

	/**
	 * The buffer containing the bytes read from the stream.
	 */
	public byte[] buf;

	/**
	 * The current buffer position.
	 */
	public int pos;

	/**
	 * The last valid byte in {@code buf}.
	 */
	public int end;

	/**
	 * Constructs a new {@code LineReader} reading from the given stream.
	 *
	 * @param in       the {@code InputStream} to read from.
	 * @param charset  the charset used to decode bytes from the underlying
	 *                 {@code InputStream}, must not be {@code null}.
	 *
	 * @throws IllegalArgumentException
	 *             if {@code charset} is not the supported charset.
	 */
	public LineReader(FileInputStream in, Charset charset) {
		if (charset == null) throw new NullPointerException();
		// Any other charset throws, even one the platform supports.
		if (!charset.equals(BillChartViewModelBase.charset)) {
			throw new IllegalArgumentException("Unsupported encoding");
		}

		this.stream = in;
		this.charset = charset;
		// The 8192-byte buffer is reused for every fill.
		buf = new byte[1024 * 8];
	}

	/**
	 * Reads the next line of text from the underlying {@code InputStream}.
	 * 
	 * <p>A line of text ends with {@code '\n'}; a {@code '\r'} right before it
	 * is dropped. The string does not include the line terminator.
	 *
	 * @return the contents of the line.
	 *
	 * @throws EOFException
	 *             if the end of the stream is reached before a line end.
	 * @throws IOException
	 *             if this reader is closed, some other I/O error occurs, or the
	 *             charset cannot be decoded.
	 */
	public String readLine() throws IOException {
		// Locking on the stream keeps concurrent readLine and close calls from corrupting pos, end
		// and buf.
		synchronized (stream) {
			// close() sets buf to null, which marks the reader as closed.
			if (buf == null) {
				throw new IOException("LineReader is closed");
			}
			// Read more data if we are at the end of the buffered data.
			if (pos >= end) {
				int b = stream.read(buf, 0, buf.length);
				if (b == -1) {
					throw new EOFException();
				}
				end = b;
				pos = 0;
			}
			// Try to find LF in the buffered bytes
			for (int i = pos; i != end; ++i) {
				if (buf[i] == '\n') {
					// The i != pos check keeps the '\r' test from reading before the start of the
					// line.
					int lineEnd = (i != pos && buf[i - 1] == '\r') ? i - 1 : i;
					String res = new String(buf, pos, lineEnd - pos, charset.name());
					// Bytes after the '\n' stay buffered for the next call.
					pos = i + 1;
					return res;
				}
			}
			// Let's anticipate up to 80 characters on top of those already read.
			LineBuffer out = new LineBuffer(this, end - pos + 80);
			while (true) {
				out.write(buf, pos, end - pos);
				// Mark unfilled in case the read below fails
				end = -1;
				// Try to fill the buffer
				int b = stream.read(buf, 0, buf.length);
				// Reaching end of stream mid-line throws and discards the partial line gathered so
				// far.
				if (b == -1) {
					throw new EOFException();
				}
				pos = 0;
				end = b;
				for (int i = pos; i != end; ++i) {
					if (buf[i] == '\n') {
						if (i != pos) {
							// A '\r' left at the end of the previous fill is stripped later by
							// LineBuffer.toString.
							out.write(buf, pos, i - pos);
						}
						pos = i + 1;
						return out.toString();
					}
				}
			}
		}
	}

	@Override
	public void close() throws IOException {
		synchronized (stream) {
			// A second close does nothing, so the stream is closed only once.
			if (buf != null) {
				buf = null;
				stream.close();
			}
		}
	}
}
