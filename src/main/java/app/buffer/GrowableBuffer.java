package app.buffer;

public abstract class GrowableBuffer {
    public byte[] buffer;
    public int count;
    public int offset;
    public boolean closed;
    public int mode;

    // Allocates the initial buffer, or at least doubles it when i more bytes do not fit.
    public final void ensureCapacity(int i) {
        byte[] bArr = this.buffer;
        if (bArr == null || bArr.length < i + this.count) {
            byte[] bArr2;
            if (this.buffer == null) {
                bArr2 = new byte[Math.max(8192, i)];
                this.buffer = bArr2;
                // A new buffer holds no data yet, so count and offset restart at zero along with
                // it.
                this.count = 0;
                this.offset = 0;
            } else {
                bArr2 = new byte[Math.max(this.buffer.length * 2, i + this.count)];
                // The old bytes are copied to the same indices, so count and offset stay valid in
                // the larger array.
                System.arraycopy(this.buffer, 0, bArr2, 0, this.buffer.length);
                this.buffer = bArr2;
            }
        }
    }
}
