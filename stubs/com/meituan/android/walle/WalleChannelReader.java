// Stand-in for Walle's channel reader: reads the channel that Walle writes into the APK signing
// block (ID 0x71777777, a JSON object with "channel"); null when the APK holds none.
package com.meituan.android.walle;

import android.content.Context;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;

public final class WalleChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    public static String getChannel(Context context) {
        try (RandomAccessFile apk = new RandomAccessFile(context.getApplicationInfo().sourceDir, "r")) {
            // the end-of-central-directory record, with no archive comment
            ByteBuffer end = read(apk, apk.length() - 22, 22);
            if (end.getInt(0) != 0x06054b50) return null;
            long centralDirectory = end.getInt(16) & 0xffffffffL;
            // the signing block ends just before the central directory: size, then its magic
            ByteBuffer footer = read(apk, centralDirectory - 24, 24);
            if (!"APK Sig Block 42".equals(new String(footer.array(), 8, 16, StandardCharsets.US_ASCII))) return null;
            long size = footer.getLong(0);
            ByteBuffer pairs = read(apk, centralDirectory - size, (int) size - 24);
            while (pairs.remaining() >= 12) {
                int length = (int) pairs.getLong();
                int next = pairs.position() + length;
                if (pairs.getInt() == CHANNEL_BLOCK_ID) {
                    byte[] value = new byte[length - 4];
                    pairs.get(value);
                    return new JSONObject(new String(value, StandardCharsets.UTF_8)).optString("channel", null);
                }
                pairs.position(next);
            }
        } catch (Exception noChannel) {
            // no APK, or not one Walle wrote to
        }
        return null;
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int length) throws java.io.IOException {
        byte[] bytes = new byte[length];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
