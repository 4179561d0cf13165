/*
 * Byte-size constants in powers of 1024, with a unit annotation kept only in source.
 */
package c.d.a.b;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 文件大小
 */
public final class MemoryConstants {

    // 字节数
    public static final int BYTE = 1;

    // 千字节
    public static final int KB = 1024;

    // 兆字节
    public static final int MB = 1048576;

    // 千兆字节
    public static final int GB = 1073741824;

    /**
     * SOURCE retention drops the annotation at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MemoryUnit {}
}
