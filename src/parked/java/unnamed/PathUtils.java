/*
 * Parses, joins and normalizes file paths held as bytes, and accepts both '/' and '\' separators.
 * Roots may be Unix-style, backslash UNC, or drive-letter. resolve joins a child path onto a base
 * using the separator that findPrefixSeparator picks, and uses rootLength to leave an already
 * rooted child alone. normalize then rebuilds the root and removes '.', empty and, when asked,
 * '..' segments.
 */
package unnamed;

import java.util.ArrayList;

public abstract class PathUtils{

    public static final ByteString SLASH;

    public static final ByteString BACKSLASH;

    public static final ByteString ANY_SEPARATOR;

    public static final ByteString DOT;

    public static final ByteString DOT_DOT;

    /**
     * Returns how many leading bytes form the root, or -1 if there is none. '/x' gives 1, '\x'
     * gives 1, 'C:\x' gives 3, and '\\srv\share' gives 5, the index of the backslash after the
     * server name. An empty path gives -1.
     */
    public static final int rootLength(Path path) {
        ByteString bytes = path.bytes;

        if(bytes.size() == 0) {
            return -1;
        }

        if(bytes.getByte(0) == 47 /* '/' */) {
            return 1;
        }

        if(bytes.getByte(0) == 92 /* '\\' */) {
            if(bytes.size() > 2 && bytes.getByte(1) == 92 /* '\\' */) {
                int uncRootEnd = bytes.indexOf(2, BACKSLASH.internalArray());
                if(uncRootEnd == -1) {
                    // A UNC prefix with no backslash after the server name is root in full.
                    return bytes.size();
                }
                return uncRootEnd;
            }
            return 1;
        }

        if(bytes.size() <= 2 || bytes.getByte(1) != 58 /* ':' */ || bytes.getByte(2) != 92 /* '\\' */) {
            return -1;
        }

        char c = (char) bytes.getByte(0);
        // These range tests accept only ASCII letters, since '{' follows 'z' and '[' follows 'Z'.
        if(!('a' <= c && c < '{') && !('A' <= c && c < '[')) {
            return -1;
        }

        return 3;
    }

    public static final Path resolve(Path base, Path child, boolean normalize) {
        // A rooted child replaces the base entirely.
        if (rootLength(child) != -1 || child.root() != null) {
            return child;
        }

        // The separator comes from the base, then from the child, then from the platform default.
        // An empty base gets no separator, so 'c' on '' gives 'c', while 'c' on 'a/b' gives
        // 'a/b/c'.
        ByteString parentStartBytes = findPrefixSeparator(base);

        if (parentStartBytes == null) {
            parentStartBytes = findPrefixSeparator(child);
            if (parentStartBytes == null) {
                parentStartBytes = PathUtils.separatorOf(Path.DIRECTORY_SEPARATOR);
            }
        }
        Buffer2 buffer = new Buffer2();

        buffer.write(base.bytes);
        if (buffer.size > 0L) {
            buffer.write(parentStartBytes);
        }
        buffer.write(child.bytes);

        return normalize(buffer, normalize);
    }

    public static final ByteString findPrefixSeparator(Path path) {
        // A path containing '/' anywhere gets SLASH, even if a backslash comes first.
        if (ByteString.indexOfBytes(path.bytes, SLASH) != -1) {
            return SLASH;
        }

        if (ByteString.indexOfBytes(path.bytes, BACKSLASH) != -1) {
            return BACKSLASH;
        }

        return null;
    }

    public static final Path normalize(Buffer2 source, boolean fullyNormalize) {
        Buffer2 normalized = new Buffer2();
        int leadingSlashCount = 0;
        ByteString leadingSlash = null;

        // Each pass reads one leading separator, counts it, and records the kind of the first one.
        // The body below runs once a non-separator byte is reached, and then returns.
        while (true) {
            if (!source.startsWith(0L, SLASH) && !source.startsWith(0L, BACKSLASH)) {
                // Two or more leading backslashes mark a UNC root and are written back as exactly
                // two. Any other run of leading separators collapses to one, so '///a' becomes
                // '/a'.
                boolean isUncRoot = leadingSlashCount >= 2 && Intrinsics.areEqual(leadingSlash, BACKSLASH);

                if (isUncRoot) {
                    normalized.write(leadingSlash);
                    normalized.write(leadingSlash);
                } else if (leadingSlashCount > 0) {
                    normalized.write(leadingSlash);
                } else {
                    long index = source.indexOfElement(ANY_SEPARATOR);

                    if (leadingSlash == null) {
                        leadingSlash = index == -1L ? PathUtils.separatorOf(Path.DIRECTORY_SEPARATOR) : PathUtils.separatorOf(source.getByte(index));
                    }

                    // With no leading separator, a backslash path that starts with a letter and
                    // ':' keeps its drive: 3 bytes for 'C:\x' and 2 for 'C:x'.
                    if (Intrinsics.areEqual(leadingSlash, BACKSLASH) && source.size >= 2L && source.getByte(1L) == 58 /* ':' */) {
                        char c = (char) source.getByte(0L);
                        if ('a' <= c && c < '{' || 'A' <= c && c < '[') {
                            if (index == 2L) {
                                normalized.write(source, 3L);
                            } else {
                                normalized.write(source, 2L);
                            }
                        }
                    }
                }

                // Anything written so far is a root, which '..' may not climb above.
                boolean hasAbsolutePrefix = normalized.size > 0L;
                ArrayList parts = new ArrayList<>();

                while (!source.exhausted()) {
                    long slashIndex = source.indexOfElement(ANY_SEPARATOR);
                    ByteString part;
                    if (slashIndex == -1L) {
                        part = source.readByteString(source.size);
                    } else {
                        part = source.readByteString(slashIndex);
                        source.readByte();
                    }

                    if (Intrinsics.areEqual(part, DOT_DOT)) {
                        if (!hasAbsolutePrefix || !parts.isEmpty()) {
                            // A '..' right after a root is always dropped, so '/../x' gives '/x'.
                            // Otherwise '..' is kept when not fully normalizing, or in a relative
                            // path whose kept segments are empty or end in '..'. In all other
                            // cases it removes the last segment, except that a UNC root keeps its
                            // first segment, the server name. Fully normalizing 'a/./b/../c' gives
                            // 'a/c'.
                            if (!fullyNormalize || !hasAbsolutePrefix && (parts.isEmpty() || Intrinsics.areEqual(CollectionsKt.last(parts), DOT_DOT))) {
                                parts.add(part);
                            } else {
                                if (!isUncRoot || parts.size() != 1) {
                                    if (!parts.isEmpty()) {
                                        parts.remove(parts.size() - 1);
                                    }
                                }
                            }
                        }
                    } else {
                        // Single dots and the empty segments left by doubled separators are
                        // dropped.
                        if (!Intrinsics.areEqual(part, DOT) && !Intrinsics.areEqual(part, ByteString.EMPTY)) {
                            parts.add(part);
                        }
                    }
                }

                int size = parts.size();
                for (int i = 0; i < size; i++) {
                    if (i > 0) {
                        normalized.write(leadingSlash);
                    }

                    normalized.write((ByteString) parts.get(i));
                }

                // A path that normalizes to nothing becomes '.'.
                if (normalized.size == 0L) {
                    normalized.write(DOT);
                }

                return new Path(normalized.readByteString(normalized.size));
            }

            byte b = source.readByte();
            if (leadingSlash == null) {
                leadingSlash = separatorOf(b);
            }

            ++leadingSlashCount;
        }
    }

    /**
     * Maps the byte of '/' or '\' to its constant. Any other byte is logged and null is returned.
     */
    public static final ByteString separatorOf(byte separator) {
        ByteString result;
        switch(separator) {
            case 47:
                result = PathUtils.SLASH;
                break;
            case 92:
                result = PathUtils.BACKSLASH;
                break;
            default:
                Logger2.error(NumberStrings.withPrefix(separator, "not a directory separator: "));
                result = null;
        }

        return result;
    }

    public static final ByteString separatorOf(String separator) {
        ByteString result;
        if (Intrinsics.areEqual(separator, "/")) {
            result = PathUtils.SLASH;
        } else if (Intrinsics.areEqual(separator, "\\")) {
            result = PathUtils.BACKSLASH;
        } else {
            Logger2.error(StringJoin.concat("not a directory separator: ", separator));
            result = null;
        }

        return result;
    }

    static {
        // Touches ByteString so that it is initialized before the constants below.
        ByteString empty = ByteString.EMPTY;
        SLASH = ByteStrings.encodeUtf8("/");
        BACKSLASH = ByteStrings.encodeUtf8("\\");
        ANY_SEPARATOR = ByteStrings.encodeUtf8("/\\");
        DOT = ByteStrings.encodeUtf8(".");
        DOT_DOT = ByteStrings.encodeUtf8("..");
    }
}
