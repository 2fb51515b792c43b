package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * Runs a list of {@link ImageHeaderParser}s over image data until one of them gives a result.
 */
public final class a_2 {
    /**
     * Returns the orientation found by the first parser that recognises the image header, or -1
     * if no parser could determine it.
     *
     * @param parsers {@link List} of {@link ImageHeaderParser}s to use to extract data.
     * @param is      An {@link InputStream} wrapping the data retrieved from the image.
     * @param byteArrayPool Pool used when the stream has to be wrapped for mark/reset support.
     * @throws IOException
     */
    public static int b(ArrayPool byteArrayPool,
                 InputStream is, List<ImageHeaderParser> parsers)
            throws IOException {
        // A null stream gives -1 without touching the parsers.
        if (is == null) {
            return -1;
        }

        // mark and reset below need mark support, so such streams are wrapped first.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // Enables us to call reset after reading 5MB or fewer from the stream without throwing away
        // the image decoding state.
        int streamThreshold = 5 * 1024 * 1024;
        // The mark limit is 5 * 1024 * 1024 = 5,242,880 bytes.
        is.mark(streamThreshold);

        // An empty parser list falls through to -1.
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int orientation;
            try {
                orientation = parser.getOrientation(is, byteArrayPool);
            } finally {
                // The reset runs even when a parser throws, and before the result is checked.
                // Every later parser therefore starts at the mark.
                is.reset();
            }
            // -1 means this parser could not tell, so the next one is tried in list order.
            if (orientation != -1) {
                return orientation;
            }
        }

        return -1;
    }

    // Each parser reads from a fresh stream over the rewound file descriptor.
    public static int a(List<ImageHeaderParser> parsers, ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final ArrayPool byteArrayPool) throws IOException {

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            // Stays null if building the stream throws, so the cleanup below is skipped then.
            RecyclableBufferedInputStream is = null;
            try {
                is = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                int orientation = parser.getOrientation(is, byteArrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                if (is != null) {
                    is.release();
                }
                parcelFileDescriptorRewinder.rewindAndGet();
            }
        }

        return -1;
    }


    // Each parser reads from a fresh stream over the rewound file descriptor.
    public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> parsers, ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final ArrayPool byteArrayPool)
            throws IOException {
        // First parser giving a type other than UNKNOWN wins. With no parsers, or none that know
        // the type, the result is UNKNOWN.
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            RecyclableBufferedInputStream is = null;
            try {
                is = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                if (is != null) {
                    is.release();
                }
                parcelFileDescriptorRewinder.rewindAndGet();
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Returns the type the image header in a {@link ByteBuffer}.
     *
     * @param parsers A list of {@link ImageHeaderParser}s that will be used to parse the
     *                {@link ByteBuffer}
     * @param buffer        The ByteBuffer containing the image header.
     * @throws IOException
     */
    public static ImageHeaderParser.ImageType d(List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
        // A null buffer gives UNKNOWN without touching the parsers.
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(buffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Runs after every parser, even one that returns or throws, before the next one
                // reads the same buffer.
                com.bumptech.glide.util.ByteBufferUtil.rewind(buffer);
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Returns the type the image header in an {@link InputStream}.
     *
     * @param byteArrayPool Pool used when the stream has to be wrapped for mark/reset support.
     * @param parsers       A list of {@link ImageHeaderParser}s that will be used to parse the
     *                      {@link java.io.InputStream}
     * @param is            An {@link InputStream} wrapping the data retrieved from the image.
     * @throws IOException
     */
    public static ImageHeaderParser.ImageType e(ArrayPool byteArrayPool,
                                         InputStream is, List<ImageHeaderParser> parsers) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        // Only streams without mark support are wrapped; others are marked and reset in place.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // Enables us to call reset after reading 5MB or fewer from the stream without throwing away
        // the image decoding state.
        int streamThreshold = 5 * 1024 * 1024;
        is.mark(streamThreshold);

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = parser.getType(is);
            } finally {
                // As in the orientation lookup, reset happens before the type is checked, even on
                // a throw.
                is.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
