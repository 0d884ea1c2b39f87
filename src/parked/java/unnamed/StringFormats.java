/*
 * Two static helpers. One wraps a UI modifier with a click element and resolves defaulted
 * arguments from a flags mask. The other fills %s placeholders in a template with the string forms
 * of its arguments, tolerating arguments whose toString throws.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class StringFormats {
    public static UiModifier clickable(UiModifier modifier, boolean enabled, String onClickLabel, NoArgFunction onClick, int flags) {
        // Bit 0 of flags forces enabled to true whatever was passed, and bit 1 replaces
        // onClickLabel with null. Flags of 3 therefore give an enabled click with no label.
        if((flags & 1) != 0) {
            enabled = true;
        }
        UiModifier result = ComposeUtils.wrapWith(modifier, new androidx.compose.foundation.b(enabled, (flags & 2) == 0 ? onClickLabel : null, onClick));
        return result;
    }

    public static String lenientFormat(String s, Object... args) {
        String text;

        // Each argument is replaced in place by its string form, so an array passed directly as
        // args is overwritten with strings.
        for(int i = 0; i < args.length; ++i) {
            Object arg = args[i];
            if(arg == null) {
                text = "null";
            }
            else {
                try {
                    text = arg.toString();
                }
                catch(Exception e) {
                    String className = arg.getClass().getName();
                    String hash = Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for " + (className + "@" + hash), e);
                    // A throwing toString is logged at WARNING and replaced by text naming the
                    // object's class, its identity hash and the exception's class, and formatting
                    // continues.
                    text = "<" + (className + "@" + hash) + " threw " + e.getClass().getName() + ">";
                }
            }

            args[i] = text;
        }

        // The initial capacity allows about 16 characters per argument beyond the template length.
        // The builder grows if that estimate is exceeded.
        StringBuilder builder = new StringBuilder(s.length() + args.length * 16);
        int templateStart = 0;
        int argIndex = 0;
        // Placeholders are filled left to right until either the arguments or the %s markers run
        // out. Unmatched markers stay literal, so "%s and %s" with the single argument 1 gives "1
        // and %s".
        while(argIndex < args.length) {
            int placeholderStart = s.indexOf("%s", templateStart);
            if(placeholderStart == -1) {
                break;
            }

            builder.append(s, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            ++argIndex;
            templateStart = placeholderStart + 2;
        }

        builder.append(s, templateStart, s.length());
        // Leftover arguments are appended in brackets, separated by commas, so "x=%s" with
        // arguments 1, 2 and 3 gives "x=1 [2, 3]".
        if(argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for(int i = argIndex + 1; i < args.length; ++i) {
                builder.append(", ");
                builder.append(args[i]);
            }

            builder.append(']');
        }

        return builder.toString();
    }
}
