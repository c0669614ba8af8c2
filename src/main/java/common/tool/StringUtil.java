/*
 * Builds delimited strings from lists.
 */
package common.tool;

import java.util.List;

/**
 * Description:字符串工具
 */
public class StringUtil {

    /**
     * 用分隔符连接列表元素，例如 ["1","2"] 和 ',' 得到 "1,2"
     */
    public static String join(List list, char separator) {
        // The separator goes before every element except the first. An empty list gives "", and a
        // null element appears as "null".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(list.get(i));
        }
        return builder.toString();
    }
}
