/*
 * Reads a principal's distinguished name character by character, with position as a shared cursor
 * that every read method advances. readKeyword skips spaces, marks the attribute type between
 * keywordStart and keywordEnd, and moves past the '=' and any spaces after it. It returns the type
 * without an "OID." prefix. readNextChar turns an escaped special character, or a run of
 * hex-escaped UTF-8 bytes, into one char. readHexByte decodes each two-digit pair.
 */
package x500.dn;

import javax.security.auth.x500.X500Principal;

public final class DistinguishedNameParser {
    public int position;
    public int keywordStart;
    public int keywordEnd;
    public int valueStart;
    /**
     * The constructor leaves chars unset, and every read method indexes into it, so it must hold
     * the name's characters before the first call.
     */
    public char[] chars;
    public final String name;
    public final int length;

    public DistinguishedNameParser(X500Principal principal) {
        String nameCanon = principal.getName("");
        this.name = nameCanon;
        this.length = nameCanon.length();
    }

    // Decodes the two hex digits starting at index i into a byte value
    public final int readHexByte(int i) {
        // Both digits must lie before length, so a lone trailing digit is rejected before either
        // one is read.
        int nextIndex = i + 1;
        if (nextIndex >= this.length) {
            throw new IllegalStateException("Malformed DN: " + this.name);
        }
        char[] chars = this.chars;
        int high = chars[i];
        if (high >= '0' && high <= '9') {
            high = high - '0';
        } else if (high >= 'a' && high <= 'f') {
            // 'a' minus 'W' is 10, so 'a' to 'f' map to 10 to 15; likewise 'A' minus '7' is 10 in
            // the uppercase branch.
            high = high - 'W';
        } else if (high < 'A' || high > 'F') {
            throw new IllegalStateException("Malformed DN: " + this.name);
        } else {
            high = high - '7';
        }
        int low = chars[nextIndex];
        if (low >= '0' && low <= '9') {
            low = low - '0';
        } else if (low >= 'a' && low <= 'f') {
            low = low - 'W';
        } else if (low < 'A' || low > 'F') {
            throw new IllegalStateException("Malformed DN: " + this.name);
        } else {
            low = low - '7';
        }
        // Example: "3F" gives high 3 and low 15, so the result is 3*16+15 = 63.
        return (high << 4) + low;
    }

    public final char readNextChar() {
        // Moves the cursor onto the first character of the escape, and fails if that runs past the
        // end of the name.
        int index = this.position + 1;
        this.position = index;
        if (index == this.length) {
            throw new IllegalStateException("Unexpected end of DN: " + this.name);
        }
        char c = this.chars[index];
        // These special characters are returned as themselves, so an escaped comma or quote is
        // read literally.
        if (c != ' ' && c != '%' && c != '\\' && c != '_' && c != '\"' && c != '#') {
            switch (c) {
                case '*':
                case '+':
                case ',':
                    break;
                default:
                    switch (c) {
                        case ';':
                        case '<':
                        case '=':
                        case '>':
                            break;
                        default:
                            // Hex-escaped byte, possibly the lead byte of a UTF-8 sequence
                            int value = readHexByte(index);
                            // Leaves position on the second hex digit, so the next step continues
                            // right after the pair.
                            this.position++;
                            if (value >= 128) {
                                // Bytes 128-191 are continuation bytes and 248-255 are not valid
                                // lead bytes, so either one yields '?'.
                                if (value < 192 || value > 247) {
                                    return '?';
                                }
                                int count;
                                // The lead byte's range sets how many continuation bytes follow
                                // and how many of its low bits carry data: 192-223 keep 5 bits for
                                // one more byte, 224-239 keep 4 for two, and 240-247 keep 3 for
                                // three.
                                if (value <= 223) {
                                    value &= 0x1f;
                                    count = 1;
                                } else if (value <= 239) {
                                    value &= 0xf;
                                    count = 2;
                                } else {
                                    value &= 7;
                                    count = 3;
                                }
                                for (int k = 0; k < count; k++) {
                                    int next = this.position + 1;
                                    this.position = next;
                                    // Each continuation byte must be written as its own backslash
                                    // plus two hex digits; a missing backslash or the end of input
                                    // gives '?'.
                                    if (next == this.length || this.chars[next] != '\\') {
                                        return '?';
                                    }
                                    next++;
                                    this.position = next;
                                    int continuation = readHexByte(next);
                                    this.position++;
                                    // A continuation byte must have its top two bits set to 10,
                                    // and its low six bits are appended. Example: "\C3\A9" gives
                                    // 195&0x1f = 3, then 169&0x3f = 41, so value = 3*64+41 = 233,
                                    // which is 'é'.
                                    if ((continuation & 0xc0) != 128) {
                                        return '?';
                                    }
                                    value = (value << 6) + (continuation & 0x3f);
                                }
                            }
                            return (char) value;
                    }
                    break;
            }
        }
        return c;
    }

    public final String readKeyword() {
        int start;
        while (true) {
            // Leading spaces are skipped. If only spaces remain, the name is exhausted and null is
            // returned.
            start = this.position;
            if (start >= this.length || this.chars[start] != ' ') {
                break;
            }
            this.position = start + 1;
        }
        if (start == this.length) {
            return null;
        }
        this.keywordStart = start;
        // The keyword's first character is taken without a check, so the scan for '=' or a space
        // starts one past it.
        this.position = start + 1;
        int end;
        while (true) {
            end = this.position;
            if (end >= this.length) {
                break;
            }
            char c = this.chars[end];
            if (c == '=' || c == ' ') {
                break;
            }
            this.position = end + 1;
        }
        // A keyword that runs to the end of the name without an '=' is an error.
        if (end >= this.length) {
            throw new IllegalStateException("Unexpected end of DN: " + this.name);
        }
        this.keywordEnd = end;
        // Spaces between the keyword and '=' are skipped, and the next non-space must be '='.
        if (this.chars[end] == ' ') {
            int pos;
            while (true) {
                pos = this.position;
                if (pos >= this.length) {
                    break;
                }
                char next = this.chars[pos];
                if (next == '=' || next != ' ') {
                    break;
                }
                this.position = pos + 1;
            }
            if (this.chars[pos] != '=' || pos == this.length) {
                throw new IllegalStateException("Unexpected end of DN: " + this.name);
            }
        }
        // Steps over the '=' and then any spaces, leaving position at the start of the value.
        this.position++;
        while (true) {
            int pos = this.position;
            if (pos >= this.length || this.chars[pos] != ' ') {
                break;
            }
            this.position = pos + 1;
        }
        int keyEnd = this.keywordEnd;
        int keyStart = this.keywordStart;
        // Strip an "OID." prefix from the keyword
        if (keyEnd - keyStart > 4 && this.chars[keyStart + 3] == '.') {
            char first = this.chars[keyStart];
            if (first == 'O' || first == 'o') {
                char second = this.chars[this.keywordStart + 1];
                if (second == 'I' || second == 'i') {
                    char third = this.chars[this.keywordStart + 2];
                    if (third == 'D' || third == 'd') {
                        this.keywordStart += 4;
                    }
                }
            }
        }
        return new String(this.chars, this.keywordStart, this.keywordEnd - this.keywordStart);
    }
}
