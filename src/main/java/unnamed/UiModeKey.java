/*
 * Builds a key from another key plus the night-mode bits of a context's configuration. Two keys
 * with the same wrapped key but different night-mode bits compare unequal and produce different
 * digests.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class UiModeKey implements Key {

    public final Key wrappedKey;
    public final int uiMode;

    public UiModeKey(int uiMode, Key wrappedKey) {
        this.uiMode = uiMode;
        this.wrappedKey = wrappedKey;
    }

    @NonNull
    public static Key forContext(@NonNull Context context) {
        Key versionkey = VersionKeyFactory.create(context);
        // The mask keeps only the night bits and drops the other uiMode bits such as device type.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new UiModeKey(uiMode, versionkey);
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // The wrapped key's bytes go in first, then the 4 big-endian bytes of uiMode, so the same
        // pair always yields the same digest.
        wrappedKey.updateDigest(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof UiModeKey) {
            UiModeKey other = (UiModeKey) o;
            // Only another UiModeKey can be equal, and only when both fields match, which agrees
            // with hashCode combining those same two fields.
            return uiMode == other.uiMode && wrappedKey.equals(other.wrappedKey);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return HashUtil.hash(wrappedKey, uiMode);
    }
}
