/*
 * Builds an upper-case hex identifier for each instance. Ten bytes of seconds, leftover
 * milliseconds, a process-wide counter and the process id come first, followed by twelve
 * characters of a digest of device data. Each construction also overwrites the static id with its
 * value. The atomic counter makes ids built in the same millisecond of one process differ, until
 * it wraps after 65536 increments.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public final class UniqueIdGenerator {
    public static final AtomicLong counter = new AtomicLong(0);
    /**
     * Static: every construction overwrites it, so it holds the latest id. toString returns the
     * id built for its own instance.
     */
    public static String id;
    private final String instanceId;

    public UniqueIdGenerator(DeviceInfoDataSource deviceInfoDataSource) {
        byte[] bytes = new byte[10];
        long timestamp = new Date().getTime();

        // 4 байта - timestamp в секундах от начала эпохи UNIX
        long seconds = timestamp / 1000;
        ByteBuffer secBuffer = ByteBuffer.allocate(4);
        // ByteBuffer is big-endian by default, so the later order call leaves the written bytes as
        // they are; the int cast keeps the low 32 bits. Example: 258 seconds gives 00 00 01 02.
        secBuffer.putInt((int) seconds);
        secBuffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) secBuffer).position(0);
        byte[] secArr = secBuffer.array();

        bytes[0] = secArr[0];
        bytes[1] = secArr[1];
        bytes[2] = secArr[2];
        bytes[3] = secArr[3];

        // 2 байта - оставшиеся миллисекунды
        long milliseconds = timestamp % 1000;
        // The remainder is 0 to 999 and fits in two bytes: 123 ms gives 00 7B.
        byte[] milliSecArr = toShortBytes(milliseconds);
        bytes[4] = milliSecArr[0];
        bytes[5] = milliSecArr[1];

        // 2 байта - значение общего счётчика после увеличения
        byte[] counterArr = toShortBytes(counter.incrementAndGet());
        bytes[6] = counterArr[0];
        bytes[7] = counterArr[1];

        // 2 байта - pid
        byte[] pidArr = toShortBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());
        bytes[8] = pidArr[0];
        bytes[9] = pidArr[1];

        // Последние 12 символов берутся из данных устройства
        String deviceModelHashStr = HexUtils.hexDigest(deviceInfoDataSource.getDeviceData());
        String instIdStr = HexUtils.toHex(bytes);

        // Needs at least 20 hex characters from the ten bytes and at least 12 from the digest; the
        // three substrings rejoin the first 20 unchanged. Locale.US keeps the upper-casing the
        // same whatever the device locale.
        instanceId = String.format(
                Locale.US,
                "%s%s%s%s",
                instIdStr.substring(0, 12),
                instIdStr.substring(12, 16),
                instIdStr.subSequence(16, 20),
                deviceModelHashStr.substring(0, 12)
        ).toUpperCase(Locale.US);
        id = instanceId;
    }

    /**
     * Keeps the low 16 bits of the value as two big-endian bytes, for example 123 gives 0x00,
     * 0x7B.
     */
    public static byte[] toShortBytes(
            long value2
    ) {
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.putShort((short) value2);
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        return buffer.array();
    }

    @Override
    public final String toString() {
        return instanceId;
    }
}
