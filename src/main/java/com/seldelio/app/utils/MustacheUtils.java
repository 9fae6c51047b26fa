/*
 * Renders a configured image address template with Mustache, filling in the size_style variable.
 * The value is normally one of the style constants in the nested classes. Each call compiles the
 * template afresh and returns the rendered text.
 */
package com.seldelio.app.utils;

import com.github.mustachejava.DefaultMustacheFactory;
import com.github.mustachejava.Mustache;
import com.github.mustachejava.MustacheFactory;
import com.blankj.utilcode.util.StringUtils;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;

public class MustacheUtils {

    /**
     * 按大小风格渲染地址模板
     * @param param        配置地址
     * @param sizeStyle    大小风格
     * @return             最终路径
     */
    public static String getAvatarUrl(String param, String sizeStyle) {
        // A null or empty template is replaced by "" so that compiling does not fail, and the
        // rendered result is then an empty string.
        param = StringUtils.isEmpty(param) ? "" : param;
        Writer writer = new StringWriter();
        MustacheFactory mf = new DefaultMustacheFactory();
        Mustache mustache = mf.compile(new StringReader(param), "example");
        HashMap<String, String> scopes = new HashMap<>();
        // Example: the template "a.jpg!{{size_style}}" with "large" renders "a.jpg!large".
        // Double-brace values are HTML-escaped by Mustache, and the style constants contain no
        // characters that escaping would change.
        scopes.put("size_style", sizeStyle);
        mustache.execute(writer, scopes);
        // The text is read before flush, but flushing a StringWriter has no effect, so this order
        // does not change the result.
        String ret = writer.toString();
        try { writer.flush(); } catch (IOException e) { e.printStackTrace(); }
        return ret;
    }

    /**
     * Allowed size_style values for each kind of image. The same string, such as "great", appears
     * in several groups.
     */
    public static class AVATAR_SIZE_STYLE {
        public static final String GREAT = "great";
        public static final String LARGE = "large";
        public static final String NORMAL = "normal";
    }

    public static class POST_SIZE_STYLE {
        public static final String GREAT = "great";
        public static final String NORMAL = "normal";
        public static final String SMALL = "small";
        public static final String THUMB = "thumb";
        public static final String PREVIEW = "preview";
    }

    public static class TOPIC_SIZE_STYLE {
        public static final String GREAT = "great";
        public static final String LARGE = "large";
        public static final String THUMB = "thumb";
    }
}
