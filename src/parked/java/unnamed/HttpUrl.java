package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public final class HttpUrl
{
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public final boolean isHttps;
    public final String scheme;
    public final String username;
    public final String password;
    public final String fragment;
    public final String url;
    public final String host;
    public final ArrayList pathSegments;
    public final List queryNamesAndValues;
    public final int port;

    public HttpUrl(String scheme, String username, String password, String host, int port, ArrayList pathSegments, ArrayList queryNamesAndValues, String fragment, String url)
    {
        this.scheme = scheme;
        this.username = username;
        this.password = password;
        this.host = host;
        this.port = port;
        this.pathSegments = pathSegments;
        this.queryNamesAndValues = queryNamesAndValues;
        this.fragment = fragment;
        this.url = url;
        this.isHttps = scheme.equals("https");
    }

    public final String password()
    {
        if (this.password.length() == 0) {
            return "";
        }
        int i = this.scheme.length() + 3;
        String str = this.url;
        return str.substring(StringSearch.indexOf(str, ':', i, 4) + 1, StringSearch.indexOf(str, '@', 0, 6));
    }

    public final String encodedPath()
    {
        int i = this.scheme.length() + 3;
        String str = this.url;
        int j = StringSearch.indexOf(str, '/', i, 4);
        int k = str.length();
        return str.substring(j, UrlScan.indexOfAny(j, str, "", k));
    }

    public final ArrayList pathSegments() {
        int i = this.scheme.length() + 3;
        String str = this.url;
        int j = StringSearch.indexOf(str, '/', i, 4);
        int k = str.length();
        int l = UrlScan.indexOfAny(j, str, "", k);
        ArrayList arrayList = new ArrayList();
        while (j < l) {
            int segmentStart = j + 1;
            int segmentEnd = UrlScan.indexOfChar(str, '/', segmentStart, l);
            String segment = str.substring(segmentStart, segmentEnd);
            arrayList.add(segment);
            j = segmentEnd;
        }
        return arrayList;
    }

    public final String query() {
        if (this.queryNamesAndValues == null) {
            return null;
        }
        String str = this.url;
        int i = StringSearch.indexOf(str, '?', 0, 6) + 1;
        int j = str.length();
        int k = UrlScan.indexOfChar(str, '#', i, j);
        return str.substring(i, k);
    }

    public final String username() {
        if (this.username.length() == 0) {
            return "";
        }
        int i = this.scheme.length() + 3;
        String str = this.url;
        int j = str.length();
        int k = UrlScan.indexOfAny(i, str, "", j);
        return str.substring(i, k);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof HttpUrl) {
            HttpUrl httpUrl = (HttpUrl) other;
            return httpUrl.url.equals(this.url);
        }
        return false;
    }

    public final UrlBuilder newBuilder() {
        UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.scheme = this.scheme;
        urlBuilder.username = username();
        urlBuilder.password = password();
        urlBuilder.host = this.host;
        String schemeLowercase = this.scheme;
        int port;
        if (schemeLowercase.equals("http")) {
            port = 80;
        } else if (schemeLowercase.equals("https")) {
            port = 443;
        } else {
            port = -1;
        }
        int tmpPort = this.port;
        urlBuilder.port = (tmpPort != port) ? tmpPort : -1;
        ArrayList pathSegments = urlBuilder.pathSegments;
        pathSegments.clear();
        pathSegments.addAll(pathSegments());
        String queryUrlEncodedUtf8 = query();
        if (queryUrlEncodedUtf8 != null) {
            String nameValuesStored = TextFeatures.canonicalize(queryUrlEncodedUtf8, 0, 0, "", 211);
            urlBuilder.queryNamesAndValues = TextFeatures.toQueryNamesAndValues(nameValuesStored);
        } else {
            urlBuilder.queryNamesAndValues = null;
        }
        String sub;
        String str = this.fragment;
        if (str != null) {
            String whole = this.url;
            int tmpIndex = StringSearch.indexOf(whole, '#', 0, 6);
            sub = whole.substring(tmpIndex + 1);
        } else {
            sub = null;
        }
        urlBuilder.fragment = sub;
        return urlBuilder;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String redact() {
        UrlBuilder urlBuilder;
        try {
            urlBuilder = new UrlBuilder();
            urlBuilder.parse(this, "");
        } catch (IllegalArgumentException e) {
            urlBuilder = null;
        }
        urlBuilder.getClass();
        urlBuilder.username = TextFeatures.canonicalize("", 0, 0, "", 251);
        urlBuilder.password = TextFeatures.canonicalize("", 0, 0, "", 251);
        HttpUrl build = urlBuilder.build();
        return build.url;
    }

    public final URI toUri() {
        UrlBuilder urlBuilder = newBuilder();
        ArrayList pathSegments = urlBuilder.pathSegments;
        int size;
        int size2;
        String value2;
        String newValue2;

        String host = urlBuilder.host;
        String newHost;
        if (host != null) {
            RegexPattern regex = new RegexPattern("");
            newHost = regex.replace(host, "");
        } else {
            newHost = null;
        }
        urlBuilder.host = newHost;

        size = pathSegments.size();
        for (int i = 0; i < size; i++) {
            String segment = (String) pathSegments.get(i);
            String encoded = TextFeatures.canonicalize(segment, 0, 0, "", 227);
            pathSegments.set(i, encoded);
        }

        if (urlBuilder.queryNamesAndValues != null) {
            List qArray = urlBuilder.queryNamesAndValues;
            size2 = qArray.size();
            for (int i2 = 0; i2 < size2; i2++) {
                value2 = (String) qArray.get(i2);
                newValue2 = null;
                if (value2 != null) {
                    newValue2 = TextFeatures.canonicalize(value2, 0, 0, "\\^`{|}", 195);
                }

                qArray.set(i2, newValue2);
            }
        }
        String fragment = urlBuilder.fragment;
        if (fragment != null) {
            fragment = TextFeatures.canonicalize(fragment, 0, 0, "", 163);
        }
        urlBuilder.fragment = fragment;
        String built = urlBuilder.toString();

        try {
            return new URI(built);
        } catch (URISyntaxException syntaxException) {
            try {
                // Strip control and whitespace characters before retrying
                return URI.create(new RegexPattern("[\\u0000-\\u001F\\u007F-\\u009F\\p{javaWhitespace}]").replace(built, ""));
            } catch (Exception retryException) {
                ExceptionHelper.rethrow(syntaxException);
                return null;
            }
        }
    }

    @Override
    public final String toString() {
        return this.url;
    }
}
