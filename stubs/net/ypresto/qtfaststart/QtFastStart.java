// A stand-in for qtfaststart-java (net.ypresto.qtfaststart), which no registry here serves: moves an MP4's moov atom before mdat.
package net.ypresto.qtfaststart;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

public final class QtFastStart {

    public static class QtFastStartException extends Exception {
        QtFastStartException(String message) {
            super(message);
        }
    }

    public static class MalformedFileException extends QtFastStartException {
        MalformedFileException(String message) {
            super(message);
        }
    }

    public static class UnsupportedFileException extends QtFastStartException {
        UnsupportedFileException(String message) {
            super(message);
        }
    }

    private QtFastStart() {
    }

    /**
     * Writes {@code out} with the moov atom placed before mdat and the chunk offsets (stco/co64)
     * moved by the moov size. Returns false, writing nothing, when moov already comes first.
     */
    public static boolean fastStart(File in, File out)
            throws IOException, MalformedFileException, UnsupportedFileException {
        try (RandomAccessFile src = new RandomAccessFile(in, "r")) {
            long length = src.length();
            long pos = 0;
            long moovPos = -1, moovSize = 0, firstMdatPos = -1;
            while (pos + 8 <= length) {
                src.seek(pos);
                long size = src.readInt() & 0xFFFFFFFFL;
                int type = src.readInt();
                if (size == 1) {
                    size = src.readLong();
                } else if (size == 0) {
                    size = length - pos;
                }
                if (size < 8 || pos + size > length) throw new MalformedFileException("bad atom size at " + pos);
                if (type == fourCc("moov")) {
                    moovPos = pos;
                    moovSize = size;
                } else if (type == fourCc("mdat") && firstMdatPos < 0) {
                    firstMdatPos = pos;
                }
                pos += size;
            }
            if (moovPos < 0) throw new MalformedFileException("no moov atom");
            // Here moov only has to follow the first mdat. The library's fastStart instead
            // requires moov to be the file's last atom and returns false otherwise.
            if (firstMdatPos < 0 || moovPos < firstMdatPos) return false;
            if (moovSize > Integer.MAX_VALUE) throw new UnsupportedFileException("moov too large");

            ByteBuffer moov = ByteBuffer.allocate((int) moovSize);
            src.seek(moovPos);
            src.readFully(moov.array());
            shiftChunkOffsets(moov, 8, (int) moovSize, moovSize);

            try (OutputStream dst = new FileOutputStream(out)) {
                copy(src, 0, firstMdatPos, dst);
                dst.write(moov.array());
                copy(src, firstMdatPos, moovPos - firstMdatPos, dst);
                copy(src, moovPos + moovSize, length - moovPos - moovSize, dst);
            }
            return true;
        }
    }

    /** Walks the container atoms under moov and adds {@code shift} to every chunk offset. */
    private static void shiftChunkOffsets(ByteBuffer buf, int start, int end, long shift)
            throws MalformedFileException, UnsupportedFileException {
        int pos = start;
        while (pos + 8 <= end) {
            long size = buf.getInt(pos) & 0xFFFFFFFFL;
            int type = buf.getInt(pos + 4);
            if (size < 8 || pos + size > end) throw new MalformedFileException("bad atom in moov at " + pos);
            if (type == fourCc("trak") || type == fourCc("mdia") || type == fourCc("minf") || type == fourCc("stbl")) {
                shiftChunkOffsets(buf, pos + 8, (int) (pos + size), shift);
            } else if (type == fourCc("stco")) {
                int count = buf.getInt(pos + 12);
                for (int i = 0; i < count; i++) {
                    int at = pos + 16 + i * 4;
                    long offset = (buf.getInt(at) & 0xFFFFFFFFL) + shift;
                    if (offset > 0xFFFFFFFFL) throw new UnsupportedFileException("stco offset overflow");
                    buf.putInt(at, (int) offset);
                }
            } else if (type == fourCc("co64")) {
                int count = buf.getInt(pos + 12);
                for (int i = 0; i < count; i++) {
                    int at = pos + 16 + i * 8;
                    buf.putLong(at, buf.getLong(at) + shift);
                }
            } else if (type == fourCc("cmov")) {
                throw new UnsupportedFileException("compressed moov");
            }
            pos += (int) size;
        }
    }

    private static void copy(RandomAccessFile src, long from, long count, OutputStream dst) throws IOException {
        byte[] buffer = new byte[64 * 1024];
        src.seek(from);
        while (count > 0) {
            int n = src.read(buffer, 0, (int) Math.min(buffer.length, count));
            if (n < 0) throw new IOException("unexpected end of file");
            dst.write(buffer, 0, n);
            count -= n;
        }
    }

    private static int fourCc(String s) {
        return (s.charAt(0) << 24) | (s.charAt(1) << 16) | (s.charAt(2) << 8) | s.charAt(3);
    }
}
