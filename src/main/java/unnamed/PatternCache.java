package unnamed;

import java.util.List;
import java.util.Map;

/** Patterns that find the signature function in a player script, and the steps its body maps to. */
public class PatternCache {
    /** Each captures the function's name. */
    public static String[] sources = {
        "\\.sig\\|\\|([\\w$]+)\\(",
        "[\"']signature[\"']\\s*,\\s*([\\w$]+)\\(",
        "\\.set\\([^,]+,\\s*encodeURIComponent\\(([\\w$]+)\\(",
        "\\.set\\([^,]+,\\s*([\\w$]+)\\(decodeURIComponent",
        "([\\w$]+)=function\\(\\w\\)\\{\\w=\\w\\.split\\(\"\"\\)",
        "function ([\\w$]+)\\(\\w\\)\\{\\w=\\w\\.split\\(\"\"\\)",
        "([\\w$]+)\\(decodeURIComponent\\(\\w+\\.s\\)\\)",
        "\\bsig=([\\w$]+)\\(",
        "\\bsignature=([\\w$]+)\\(",
        "var ([\\w$]+)=\\{\\w+:function\\(\\w(?:,\\w)?\\)\\{",
        "\\.join\\(\"\"\\)\\};?\\s*var ([\\w$]+)="
    };
    public List items;
    public Map map;
    public Map patterns;
    public MediaUrlParser host;
}
