// Stand-in for the framework's number helper: parses a float, or gives the default.
package stark.common.basic.utils;

public class Str2NumUtil {
    public static float parse(String text, float defaultValue) {
        try {
            return Float.parseFloat(text.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
