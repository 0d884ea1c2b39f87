package unnamed;

import java.util.regex.Pattern;

/** Groups a number's digits by three with commas ("1234567" gives "1,234,567"); other text comes back as it is. */
public final class NumberFormatter {
    public static String format(String number) {
        if (number == null || !number.matches("-?\\d+")) {
            return number;
        }
        String reversed = new StringBuilder(number).reverse().toString();
        return new StringBuilder(Pattern.compile("(\\d{3})(?=\\d)").matcher(reversed).replaceAll("$1,")).reverse().toString();
    }
}
