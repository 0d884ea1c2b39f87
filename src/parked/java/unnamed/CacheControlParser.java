package unnamed;

/**
 * Cache-Control header parsing and type index helpers.
 */
public abstract class CacheControlParser {
    /**
     * Maps the powers of two from 1 to 256 onto 0 to 8, so 16 gives 4; any other value, such as 0
     * or 3, logs an error and returns 0, the same result as type 1.
     */
    public static int typeIndex(int type) {
        switch (type) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            case 16:
                return 4;
            case 32:
                return 5;
            case 64:
                return 6;
            case 128:
                return 7;
            case 256:
                return 8;
            default:
                Logger3.error(StringConcat.concat(type, "type needs to be >= FIRST and <= LAST, type="));
                return 0;
        }
    }

    /**
     * Parses the Cache-Control and Pragma headers into a cache control.
     */
    public static CacheControl parseCacheControl(Headers headers) {
        int size = headers.size();
        boolean canUseHeaderValue = true;
        String headerValue = null;
        boolean noCache = false;
        boolean noStore = false;
        // Durations stay -1 when their directive never appears.
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        for (int index = 0; index < size; index++) {
            String name = headers.name(index);
            String value = headers.value(index);
            if (StringUtils.matchesName(name, "Cache-Control", true)) {
                if (headerValue == null) {
                    headerValue = value;
                } else {
                    canUseHeaderValue = false;
                }
            } else if (StringUtils.matchesName(name, "Pragma", true)) {
                canUseHeaderValue = false;
            } else {
                continue;
            }
            int pos = 0;
            while (pos < value.length()) {
                // Find the end of the directive name.
                int tokenEnd = pos;
                while (tokenEnd < value.length() && !StringSearch.containsChar("=,;", value.charAt(tokenEnd))) {
                    tokenEnd++;
                }
                String directive = StringSearch.trimmed(value.substring(pos, tokenEnd)).toString();
                String parameter;
                // With no '=' there is no parameter and the cursor skips the delimiter. For
                // "max-age=60, private" the name stops at the '=' at index 7, "60" is read and pos
                // is left on the comma at 10. The next pass reads an empty name there and moves to
                // 11, and a later pass reads "private" after trimming.
                if (tokenEnd == value.length() || value.charAt(tokenEnd) == ',' || value.charAt(tokenEnd) == ';') {
                    pos = tokenEnd + 1;
                    parameter = null;
                } else {
                    int paramStart = tokenEnd + 1;
                    byte[] whitespace = NumberParser.WHITESPACE;
                    while (paramStart < value.length()) {
                        char c = value.charAt(paramStart);
                        if (c != ' ' && c != '\t') {
                            break;
                        }
                        paramStart++;
                    }
                    if (paramStart < value.length() && value.charAt(paramStart) == '"') {
                        // Quoted parameter value.
                        paramStart++;
                        // A quoted value runs to the next double quote, with no escape handling,
                        // and scanning resumes just after it.
                        int closingQuote = StringSearch.indexOfChar(value, '"', paramStart, 4);
                        parameter = value.substring(paramStart, closingQuote);
                        pos = closingQuote + 1;
                    } else {
                        pos = paramStart;
                        // pos stays on the ',' or ';', which the next pass reads as an empty
                        // directive that matches nothing.
                        while (pos < value.length() && !StringSearch.containsChar(",;", value.charAt(pos))) {
                            pos++;
                        }
                        parameter = StringSearch.trimmed(value.substring(paramStart, pos)).toString();
                    }
                }
                // Names compare case-insensitively; unlisted names, including the empty one, are
                // ignored.
                if ("no-cache".equalsIgnoreCase(directive)) {
                    noCache = true;
                } else if ("no-store".equalsIgnoreCase(directive)) {
                    noStore = true;
                } else if ("max-age".equalsIgnoreCase(directive)) {
                    maxAgeSeconds = NumberParser.parseSeconds(-1, parameter);
                } else if ("s-maxage".equalsIgnoreCase(directive)) {
                    sMaxAgeSeconds = NumberParser.parseSeconds(-1, parameter);
                } else if ("private".equalsIgnoreCase(directive)) {
                    isPrivate = true;
                } else if ("public".equalsIgnoreCase(directive)) {
                    isPublic = true;
                } else if ("must-revalidate".equalsIgnoreCase(directive)) {
                    mustRevalidate = true;
                } else if ("max-stale".equalsIgnoreCase(directive)) {
                    // max-stale is the only duration that passes Integer.MAX_VALUE instead of -1.
                    maxStaleSeconds = NumberParser.parseSeconds(Integer.MAX_VALUE, parameter);
                } else if ("min-fresh".equalsIgnoreCase(directive)) {
                    minFreshSeconds = NumberParser.parseSeconds(-1, parameter);
                } else if ("only-if-cached".equalsIgnoreCase(directive)) {
                    onlyIfCached = true;
                } else if ("no-transform".equalsIgnoreCase(directive)) {
                    noTransform = true;
                } else if ("immutable".equalsIgnoreCase(directive)) {
                    immutable = true;
                }
            }
        }
        String cacheControlHeader = canUseHeaderValue ? headerValue : null;
        return new CacheControl(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, cacheControlHeader);
    }
}
