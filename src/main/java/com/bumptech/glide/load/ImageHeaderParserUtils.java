package com.bumptech.glide.load;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderParserUtils {

  /**
   * Runs one orientation lookup against a single parser, so d can apply the same source to each
   * parser in turn.
   */
  @FunctionalInterface
  private interface g {
    int a(ImageHeaderParser parser) throws IOException;
  }

  /**
   * Same as g, but for image type lookups.
   */
  @FunctionalInterface
  private interface h_2 {
    ImageType a(ImageHeaderParser parser) throws IOException;
  }

  /** Returns an orientation for the image in the given file descriptor or {@code -1} if it can't be
   * determined or if determining the orientation is not supported. */
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  public static int getOrientation(@NonNull List<ImageHeaderParser> parsers,
                                   @NonNull final ParcelFileDescriptorRewinder rewinder,
                                   @NonNull final ArrayPool byteArrayPool) throws IOException {
    return d(parsers, new g() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        RecyclableBufferedInputStream is = null;
        // Rewinds the descriptor before each parser opens its own buffered stream, so every parser
        // reads from the start of the file.
        try {
          is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()),
              byteArrayPool);
          return parser.getOrientation(is, byteArrayPool);
        } finally {
          // The stream is null if opening it threw, so only a stream that was actually built gives
          // back its pooled buffer.
          if (is != null) {
            is.release();
          }
          // Rewinds again even when the parser throws, so the next parser or the caller finds the
          // descriptor back at the start.
          rewinder.rewindAndGet();
        }
      }
    });
  }

  /** Returns an orientation for the image in the given InputStream or {@code -1} if it can't be
   * determined or if determining the orientation is not supported. */
  public static int getOrientation(@NonNull List<ImageHeaderParser> parsers,
                                   @Nullable final InputStream is,
                                   @NonNull final ArrayPool byteArrayPool) throws IOException {
    // A null stream gives UNKNOWN_ORIENTATION without consulting any parser.
    if (is == null) {
      return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    InputStream toRestore = is;
    // Wraps streams that cannot mark, because every parser after the first depends on reset.
    if (!toRestore.markSupported()) {
      toRestore = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // Mark the start so that every parser can reset the stream and read from the beginning.
    final InputStream markedStream = toRestore;
    // 5 * 1024 * 1024 = 5,242,880 bytes; if a parser reads past this limit before reset, reset may
    // throw IOException.
    markedStream.mark(5 * 1024 * 1024);
    return d(parsers, new g() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getOrientation(markedStream, byteArrayPool);
        } finally {
          // Resets in finally, so the next parser starts at the mark even after a throw.
          markedStream.reset();
        }
      }
    });
  }

  /** Returns an orientation for the image in the given ByteBuffer or {@code -1} if it can't be
   * determined or if determining the orientation is not supported. */
  public static int getOrientation(@NonNull List<ImageHeaderParser> parsers,
                                   @Nullable final ByteBuffer buffer,
                                   @NonNull final ArrayPool byteArrayPool) throws IOException {
    if (buffer == null) {
      return ImageHeaderParser.UNKNOWN_ORIENTATION;
    } else {
      return d(parsers, new g() {
        @Override
        public int a(ImageHeaderParser parser) throws IOException {
          try {
            return parser.getOrientation(buffer, byteArrayPool);
          } finally {
            // Rewinds after every parser, even on failure, so each one sees the same bytes.
            ByteBufferUtil.rewind(buffer);
          }
        }
      });
    }
  }

  /**
   * Tries parsers in list order and the first known orientation wins. An empty list gives
   * UNKNOWN_ORIENTATION, and an IOException from any parser ends the search and propagates.
   */
  private static int d(@NonNull List<ImageHeaderParser> parsers, g operation)
      throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int result = operation.a(parser);
      if (result != ImageHeaderParser.UNKNOWN_ORIENTATION) {
        return result;
      }
    }
    return ImageHeaderParser.UNKNOWN_ORIENTATION;
  }

  /** Returns the type of the image in the given file descriptor. */
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  @NonNull
  public static ImageType getType(@NonNull List<ImageHeaderParser> parsers,
                                  @NonNull final ParcelFileDescriptorRewinder rewinder,
                                  @NonNull final ArrayPool byteArrayPool)
      throws IOException {
    return h(parsers, new h_2() {
      @Override
      public ImageType a(ImageHeaderParser parser) throws IOException {
        RecyclableBufferedInputStream is = null;
        try {
          is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()),
              byteArrayPool);
          // Unlike getOrientation, getType takes no pool; the pool is only used for the wrapping
          // stream.
          return parser.getType(is);
        } finally {
          if (is != null) {
            is.release();
          }
          rewinder.rewindAndGet();
        }
      }
    });
  }

  /** Returns the type of image in the given InputStream. */
  @NonNull
  public static ImageType getType(@NonNull List<ImageHeaderParser> parsers,
                                  @Nullable final InputStream is,
                                  @NonNull final ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return ImageType.UNKNOWN;
    }

    InputStream toRestore = is;
    if (!toRestore.markSupported()) {
      toRestore = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // Mark the start so that every parser can reset the stream and read from the beginning.
    final InputStream markedStream = toRestore;
    markedStream.mark(5 * 1024 * 1024);
    return h(parsers, new h_2() {
      @Override
      public ImageType a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getType(markedStream);
        } finally {
          markedStream.reset();
        }
      }
    });
  }

  /** Returns the type of image in the given ByteBuffer. */
  @NonNull
  public static ImageType getType(@NonNull List<ImageHeaderParser> parsers,
                                  @Nullable final ByteBuffer buffer) throws IOException {
    // A null buffer gives UNKNOWN without consulting any parser.
    if (buffer == null) {
      return ImageType.UNKNOWN;
    } else {
      return h(parsers, new h_2() {
        @Override
        public ImageType a(ImageHeaderParser parser) throws IOException {
          try {
            return parser.getType(buffer);
          } finally {
            ByteBufferUtil.rewind(buffer);
          }
        }
      });
    }
  }

  /**
   * Returns the first type other than UNKNOWN, in list order. An empty list gives UNKNOWN, and an
   * IOException from a parser propagates.
   */
  @NonNull
  private static ImageType h(@NonNull List<ImageHeaderParser> parsers,
                             h_2 operation)
      throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageType type = operation.a(parser);
      if (type != ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageType.UNKNOWN;
  }
}
