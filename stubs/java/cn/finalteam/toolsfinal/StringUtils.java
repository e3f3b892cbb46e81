/*
 * Stand-in for StringUtils of ToolsFinal (cn.finalteam:toolsfinal), which no registry serves.
 */
package cn.finalteam.toolsfinal;

public class StringUtils {

    /**
     * True for null and for text that is blank once trimmed.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
