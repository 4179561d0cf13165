/*
 * Static helpers. They include an EGL query for the largest pbuffer width, score brackets mapped
 * to colors and labels, list factories, and null-tolerant emptiness and list equality checks.
 */
package ui.media.util;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * 综合工具类
 */
public class MiscUtils {

    /**
     * 查询设备支持的最大纹理大小.<br/>
     *
     * @return 各EGL配置中最大的Pbuffer宽度；查询出错时返回 4096。
     */
    public static int queryMaxTextureSize() {
        // Any throwable, including a missing EGL implementation, yields the 4096 fallback.
        try {
            EGL10 egl = (EGL10) EGLContext.getEGL();
            EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            int[] version = new int[2];
            egl.eglInitialize(display, version);
            int[] totalConfigurations = new int[1];
            // The first call passes a null array and only counts configs. The second call fills an
            // array of exactly that size.
            egl.eglGetConfigs(display, null, 0, totalConfigurations);
            EGLConfig[] configurationsList = new EGLConfig[totalConfigurations[0]];
            egl.eglGetConfigs(display, configurationsList, totalConfigurations[0],
                    totalConfigurations);
            int[] textureSize = new int[1];
            int maximumTextureSize = 0;
            for (int i = 0; i < totalConfigurations[0]; i++) {
                // The pbuffer width limit stands in for texture size, and the largest value across
                // configs wins. With zero configs the loop never runs and the result is 0.
                egl.eglGetConfigAttrib(display, configurationsList[i],
                        EGL10.EGL_MAX_PBUFFER_WIDTH, textureSize);
                if (maximumTextureSize < textureSize[0])
                    maximumTextureSize = textureSize[0];
            }
            egl.eglTerminate(display);
            return maximumTextureSize;
        } catch (Throwable ignored) {
            return 4096;
        }

    }

    /**
     * 构造新的ArrayList对象
     */
    public static <T> ArrayList<T> newArrayList() {
        return new ArrayList<T>();
    }


    public static int colorForScore(int score) {
        String color = null;

        // The checks run in ascending order, so the first upper bound above the score wins. 120
        // fails < 51 and < 101 and takes the < 151 color. Negative scores take the first color,
        // and 500 or more take the last.
        if (score < 51) {
            color = "#58AF05";
        } else if (score < 101) {
            color = "#FFD11B";
        } else if (score < 151) {
            color = "#F5983B";
        } else if (score < 201) {
            color = "#F45705";
        } else if (score < 301) {
            color = "#F44848";
        } else if (score < 500) {
            color = "#CA4DF6";
        } else {
            color = "#B02737";
        }
        return Color.parseColor(color);
    }

    /**
     * 构造具有指定容量的ArrayList对象
     *
     * @param capacity 容量(列表项数)
     * @param <T>      列表项类型
     * @return 新的ArrayList对象
     */
    public static <T> ArrayList<T> newArrayListWithCapacity(int capacity) {
        // The capacity is only an initial size hint. A negative value makes ArrayList throw
        // IllegalArgumentException.
        return new ArrayList<T>(capacity);
    }


    public static <T> LinkedList<T> newLinkedList() {
        return new LinkedList<T>();
    }


    /**
     * 查询指定列表是否为空
     *
     * @param list 列表项
     * @return 列表为空时返回true；否则返回false
     */
    public static boolean isEmptyList(List<?> list) {
        // Both null and an empty list count as empty.
        return list == null || list.isEmpty();
    }

    /**
     * 判断集合是否为空.
     */
    public static boolean isEmpty(java.util.Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 判断数组是否为空.
     */
    public static boolean isEmptyArray(Object[] array) {
        return array == null || array.length == 0;
    }

    /**
     * 比较两个列表是否相等
     *
     * @param lhs 操作元素1
     * @param rhs 操作元素2
     * @return 两个列表相等时返回true；否则返回false
     */
    public static boolean listsEqual(final List<?> lhs, final List<?> rhs) {
        if (lhs == null && rhs == null) {
            return true;
        }
        if (lhs == null || rhs == null || lhs.size() != rhs.size()) {
            return false;
        }
        final int size = lhs.size();
        for (int index = 0; index < size; ++index) {
            // Elements are compared with equals in index order, so [a, b] against [b, a] is false.
            // A null element in lhs throws NullPointerException.
            if (!lhs.get(index).equals(rhs.get(index))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 根据空气指数得到描述标签
     */
    public static String levelLabel(int score) {
        // The brackets match colorForScore up to 300, but the sixth one here includes 500 (<=
        // 500). So 500 gets the sixth label, while colorForScore gives it the last color.
        String level = null;
        if (score < 51) {
            level = "优";
        } else if (score < 101) {
            level = "良";
        } else if (score < 151) {
            level = "轻度";
        } else if (score < 201) {
            level = "中度";
        } else if (score < 301) {
            level = "重度";
        } else if (score <= 500) {
            level = "严重";
        } else {
            level = "爆表";
        }
        return level;
    }
}
