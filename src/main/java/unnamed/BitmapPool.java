/*
 * Declares a pool contract that reports buffer data, entry counts and sizes, supports clearing and
 * trimming, and takes a bitmap config. The nested ArrayPool hands out bitmaps of a given size and
 * config, plus byte and int arrays of a requested length, and takes each kind back through a
 * matching put method.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

public interface BitmapPool {
    int getByteSize();

    @NonNull
    ByteBuffer getData();

    int getCount();

    void clear();

    void trim();

    void trimMemory();

    void setConfig(@NonNull Bitmap.Config config);

    @Nullable
    Bitmap getBitmap();

    int getMaxSize();

    int getSize();

    interface ArrayPool {
        @NonNull
        Bitmap getBitmapOfSize(int width, int height, @NonNull Bitmap.Config config);

        void put(@NonNull Bitmap bitmap);

        @NonNull
        byte[] getByteArray(int size);

        void putByteArray(@NonNull byte[] bytes);

        @NonNull
        int[] getIntArray(int size);

        void putIntArray(@NonNull int[] array);
    }
}
