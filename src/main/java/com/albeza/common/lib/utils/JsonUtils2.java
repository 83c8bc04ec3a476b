/*
 * Text helpers for JSON strings: unescape decodes backslash escapes, formatJson pretty-prints by
 * scanning characters and indenting with tabs, and fromJsonArray turns a JSON array string into a
 * typed list with Gson. The helpers are independent of each other; only formatJson uses
 * appendIndent.
 */
package com.albeza.common.lib.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class JsonUtils2 {

    /**
     * 添加缩进（制表符）
     * @param sb
     * @param number
     */
    private static void appendIndent(StringBuilder sb, int number) {
        // A zero or negative count appends nothing, so formatJson does not fail when closers
        // outnumber openers.
        for (int i=0; i< number; i++) {
            sb.append('\t');
        }
    }
    /**
     * 取消字符串中的unicode编码字符
     * @param theString
     * @return
     */
    public static String unescape(String theString){
        char aChar;
        int len = theString.length();
        StringBuffer outBuffer = new StringBuffer(len);
        for (int x = 0; x < len;) {
            // x is advanced inside the loop body rather than in the for header, because an escape
            // consumes two or six characters.
            aChar = theString.charAt(x++);
            if (aChar == '\\')
            {
                aChar = theString.charAt(x++);
                if (aChar == 'u')
                {
                    // Read the xxxx
                    int value = 0;
                    for (int i = 0; i < 4; i++)
                    {
                        aChar = theString.charAt(x++);
                        switch (aChar)
                        {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                value = (value << 4) + aChar - '0';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                value = (value << 4) + 10 + aChar - 'a';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4) + 10 + aChar - 'A';
                                break;
                            default:
                                throw new IllegalArgumentException(
                                        "Malformed   \\uxxxx   encoding.");
                        }
                    }
                    outBuffer.append((char) value);
                }
                else
                {
                    // Only t, r, n and f are translated; any other escaped character, such as a
                    // quote or a backslash, is kept as itself without the leading backslash.
                    if (aChar == 't')
                        aChar = '\t';
                    else if (aChar == 'r')
                        aChar = '\r';
                    else if (aChar == 'n')
                        aChar = '\n';
                    else if (aChar == 'f')
                        aChar = '\f';
                    outBuffer.append(aChar);
                }
            }
            else
                outBuffer.append(aChar);
        }
        return outBuffer.toString();
    }

    /**
     * 装换为可读性较好的格式
     * @param jsonStr
     * @return
     */
    public static String formatJson(String jsonStr) {
        if (null == jsonStr || "".equals(jsonStr)) return "";
        StringBuilder sb = new StringBuilder();
        char last = '\0';
        char current = '\0';
        int indent = 0;
        // No real parsing happens: braces, brackets and commas inside quoted values are treated
        // like structural ones, and existing whitespace is kept. For {"a":[1,2]} the output is {,
        // newline, tab, "a":[, newline, two tabs, 1, comma, newline, two tabs, 2, newline, tab, ],
        // newline, }.
        for (int i=0; i<jsonStr.length(); i++) {
            last = current;
            current = jsonStr.charAt(i);
            switch (current) {
                case '{':
                case '[':
                    sb.append(current);
                    sb.append('\n');
                    indent++;
                    appendIndent(sb, indent);
                    break;
                case '}':
                case ']':
                    sb.append('\n');
                    indent--;
                    appendIndent(sb, indent);
                    sb.append(current);
                    break;
                case ',':
                    sb.append(current);
                    // A comma right after a backslash gets no line break, so an escaped comma
                    // stays on its line.
                    if (last != '\\') {
                        sb.append('\n');
                        appendIndent(sb, indent);
                    }
                    break;
                default:
                    sb.append(current);
            }
        }

        return sb.toString();
    }

    /**
     * 将json数组逐个元素解析为指定类型的列表
     * @param jsonStr: 类似[{},{}]格式的字符串
     * @param tClass: 返回类型
     * @return
     */
    public static <T> List<T> fromJsonArray(String jsonStr, Class<T> tClass) {
        List<T> tList = new ArrayList<>();
        // Null or empty input gives an empty list; anything else must parse to a JSON array, or
        // getAsJsonArray throws.
        if (TextUtils.isEmpty(jsonStr)) return tList;

        JsonParser parser = new JsonParser();
        JsonArray Jarray = parser.parse(jsonStr).getAsJsonArray();
        for(JsonElement obj:Jarray){
            // Each element is converted separately, with a new Gson instance per element.
            T t = new Gson().fromJson(obj,tClass);
            tList.add(t);
        }
        return tList;
    }
}
