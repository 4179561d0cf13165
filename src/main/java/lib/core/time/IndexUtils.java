/*
 * Lists where a substring starts in a text, left to right, up to max positions.
 */
package lib.core.time;

import java.util.ArrayList;
import java.util.List;

/**
 * 子串查找
 */
public final class IndexUtils {

    private IndexUtils() {
    }

    /** 子串在文本中出现的各个位置（最多max个） */
    public static List<Integer> indexesOf(String text, String sub, int max) {
        List<Integer> indexes = new ArrayList<>();
        int i = text.indexOf(sub);
        while (i >= 0 && indexes.size() < max) {
            indexes.add(i);
            // Jumping past the whole match skips overlaps: "aaaa" with "aa" gives 0 and 2, not 0,
            // 1 and 2.
            i = text.indexOf(sub, i + sub.length());
        }
        return indexes;
    }
}
