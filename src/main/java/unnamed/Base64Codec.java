/*
 * Encodes bytes to standard Base64 (A–Z, a–z, 0–9, '+', '/', with '=' padding) and decodes it
 * back, using two lookup tables built once in the static initializer. encodeWithLineBreaks sizes
 * its output up front, turns each 3 input bytes into 4 characters, pads the last 1 or 2 bytes, and
 * can insert CRLF after each 76 characters. decode first passes its input through stripNonBase64,
 * so line breaks and other stray bytes are dropped before each quad of 4 characters becomes up to
 * 3 bytes.
 */
package unnamed;

public class Base64Codec {

    /**
     * Line separator inserted between chunks of encoded output.
     */
    static final byte[] CRLF = "\r\n".getBytes();

    /**
     * Indexed by byte value; isBase64Char keeps negative bytes (input above 0x7F) out of it.
     */
    private static byte[] DECODE_TABLE = new byte[0xFF];
    /**
     * Maps a 6-bit value 0..63 to its alphabet character; the reverse of DECODE_TABLE.
     */
    private static byte[] ENCODE_TABLE = new byte[64];

    static {
        // Every slot starts at -1, the marker isBase64Char tests for; the loops below then
        // overwrite only the 64 alphabet characters.
        for (int i = 0; i < 0xFF; i++) {
            DECODE_TABLE[i] = -1;
        }
        for (int i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
        for (int i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }
        for (int i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;
        // Builds the same mapping in the other direction: 0..25 to 'A'..'Z', 26..51 to 'a'..'z',
        // 52..61 to '0'..'9'.
        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (byte) ('A' + i);
        }
        for (int i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (byte) ('a' + j);
        }
        for (int i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (byte) ('0' + j);
        }
        ENCODE_TABLE[62] = (byte) '+';
        ENCODE_TABLE[63] = (byte) '/';
    }

    /**
     * Accepts '=' and any non-negative byte whose table entry is set; the b >= 0 test runs first,
     * so bytes above 0x7F, which are negative in Java, never index the table.
     */
    private static boolean isBase64Char(byte b) {
        return (b == '=') ? true : b >= 0 && DECODE_TABLE[b] != -1;
    }

    public static byte[] encode(byte[] binaryData) {
        return encodeWithLineBreaks(binaryData, false);
    }

    /**
     * Sizes the whole output before writing: 4 characters per full or partial 3-byte group, plus
     * one CRLF per started run of 76 characters when chunked. Example: 5 bytes is 40 bits, 40 % 24
     * = 16 and one full triplet, so 2 groups give 8 characters, and chunked adds one CRLF for 10
     * bytes in all.
     */
    public static byte[] encodeWithLineBreaks(byte[] binaryData, boolean chunked) {
        int lengthDataBits = binaryData.length * 8;
        int fewerThan24Bits = lengthDataBits % 24;
        int numberTriplets = lengthDataBits / 24;
        int chunkedCharactersCount = fewerThan24Bits != 0 ? (1 + numberTriplets) * 4 : numberTriplets * 4;
        int crlfCount = chunked ? (CRLF.length == 0 ? 0 : (int) Math.ceil(chunkedCharactersCount / 76.0F)) : 0;
        int encodedDataLength = chunkedCharactersCount + crlfCount * CRLF.length;
        byte[] encodedData = new byte[encodedDataLength];

        int encodedIndex = 0, dataIndex = 0, i = 0, nextSeparator = 76, chunksCount = 0;
        for (i = 0; i < numberTriplets; i++) {
            dataIndex = i * 3;
            byte b1 = binaryData[dataIndex];
            byte b2 = binaryData[dataIndex + 1];
            byte b3 = binaryData[dataIndex + 2];

            byte val2 = (byte) (b2 & 0xf);
            byte val1 = (byte) (b1 & 3);

            // Java sign-extends a negative byte before shifting, so the XOR clears the copied sign
            // bits and leaves the top 6 bits as 0..63; for b1 = 0xFF, -1 >> 2 is -1, and XOR 192
            // leaves 0x3F, that is 63. d2 and d3 do the same for the top 4 and top 2 bits.
            byte d1 = ((b1 & -128) == 0) ? (byte) (b1 >> 2) : (byte) (b1 >> 2 ^ 192);
            byte d2 = ((b2 & -128) == 0) ? (byte) (b2 >> 4) : (byte) (b2 >> 4 ^ 240);
            byte d3 = ((b3 & -128) == 0) ? (byte) (b3 >> 6) : (byte) (b3 >> 6 ^ 252);

            encodedData[encodedIndex] = ENCODE_TABLE[d1];
            // Each character takes 6 bits: the low 2 bits of b1 go above the top 4 of b2, and the
            // low 4 bits of b2 go above the top 2 of b3.
            encodedData[encodedIndex + 1] = ENCODE_TABLE[(val1 << 4) | d2];
            encodedData[encodedIndex + 2] = ENCODE_TABLE[(val2 << 2) | d3];
            encodedData[encodedIndex + 3] = ENCODE_TABLE[b3 & 0x3f];
            encodedIndex += 4;

            if (chunked)
                if (encodedIndex == nextSeparator) {
                    System.arraycopy(CRLF, 0, encodedData, encodedIndex, CRLF.length);
                    chunksCount++;
                    // The next break sits 76 characters past the end of the last CRLF: after the
                    // first one at index 76, it is 76 * 2 + 1 * 2 = 154 with a 2-byte CRLF.
                    nextSeparator = 76 * (chunksCount + 1) + chunksCount * CRLF.length;
                    encodedIndex += CRLF.length;
                }
        }
        // i equals numberTriplets once the loop ends, so dataIndex points at the leftover 1 or 2
        // bytes.
        dataIndex = i * 3;
        // One leftover byte gives two characters and '=='; two give three characters and one '='.
        // With no leftover bits nothing is written here.
        if (fewerThan24Bits == 8) {
            byte b1 = binaryData[dataIndex];
            byte val1 = (byte) (b1 & 3);
            byte d1 = ((b1 & -128) == 0) ? (byte) (b1 >> 2) : (byte) (b1 >> 2 ^ 192);
            encodedData[encodedIndex] = ENCODE_TABLE[d1];
            encodedData[encodedIndex + 1] = ENCODE_TABLE[val1 << 4];
            encodedData[encodedIndex + 2] = (byte) '=';
            encodedData[encodedIndex + 3] = (byte) '=';
        } else if (fewerThan24Bits == 16) {
            byte b1 = binaryData[dataIndex];
            byte b2 = binaryData[dataIndex + 1];
            byte val2 = (byte) (b2 & 0xf);
            byte val1 = (byte) (b1 & 3);
            byte d1 = ((b1 & -128) == 0) ? (byte) (b1 >> 2) : (byte) (b1 >> 2 ^ 192);
            byte d2 = ((b2 & -128) == 0) ? (byte) (b2 >> 4) : (byte) (b2 >> 4 ^ 240);
            encodedData[encodedIndex] = ENCODE_TABLE[d1];
            encodedData[encodedIndex + 1] = ENCODE_TABLE[d2 | (val1 << 4)];
            encodedData[encodedIndex + 2] = ENCODE_TABLE[val2 << 2];
            encodedData[encodedIndex + 3] = (byte) '=';
        }
        // A final CRLF fills the last slots only if the loop inserted fewer than were reserved;
        // for 8 characters none were inserted, so it lands after the padding.
        if (chunked)
            if (chunksCount < crlfCount)
                System.arraycopy(CRLF, 0, encodedData, encodedDataLength - CRLF.length, CRLF.length);
        return encodedData;
    }

    public static byte[] decode(byte[] base64Data) {
        // Dropping CR, LF and every other non-alphabet byte first lets chunked output decode, and
        // keeps each later DECODE_TABLE index in range.
        base64Data = stripNonBase64(base64Data);
        if (base64Data.length == 0) {
            return new byte[0];
        } else {
            // A trailing group of fewer than 4 characters is not counted as a quad, so the loop
            // below does not read it.
            int numberQuadruple = base64Data.length / 4;
            int i = base64Data.length;
            // Walks back from the end past '=' (byte 61) to the last data character, stopping at
            // index 0.
            do {
                i--;
                if (base64Data[i] != 61) {
                    break;
                }
            } while (i != 0);
            // input consists of padding only
            if (base64Data[i] == 61) {
                return new byte[0];
            }
            // Size is the count of characters before trailing '=' minus the number of quads:
            // 'TWE=' gives i = 2 and one quad, so 3 - 1 = 2 bytes; 'TWFu' gives 4 - 1 = 3.
            byte decodedData[] = new byte[(i + 1) - numberQuadruple];
            for (int j = 0, index = 0; j < numberQuadruple; j++, index += 3) {
                int base64Index = j * 4;
                byte b1 = base64Data[base64Index + 2];
                byte b2 = base64Data[base64Index + 3];
                byte c1 = DECODE_TABLE[base64Data[base64Index]];
                byte c2 = DECODE_TABLE[base64Data[base64Index + 1]];
                // '=' as the third character means the quad holds one byte; '=' only as the fourth
                // means two.
                if ((b1 == 61) || (b2 == 61)) {
                    if (b1 == 61)
                        decodedData[index] = (byte) (c1 << 2 | c2 >> 4);
                    else if (b2 == 61) {
                        byte c3 = DECODE_TABLE[base64Data[base64Index + 2]];
                        decodedData[index] = (byte) (c1 << 2 | c2 >> 4);
                        // Shift binds tighter than &, so c3 >> 2 & 0xf takes the top 4 of c3's 6
                        // bits.
                        decodedData[index + 1] = (byte) ((c2 & 0xf) << 4 | c3 >> 2 & 0xf);
                    }
                } else {
                    byte c3 = DECODE_TABLE[base64Data[base64Index + 2]];
                    byte c4 = DECODE_TABLE[base64Data[base64Index + 3]];
                    decodedData[index] = (byte) (c1 << 2 | c2 >> 4);
                    decodedData[index + 1] = (byte) ((c2 & 0xf) << 4 | c3 >> 2 & 0xf);
                    decodedData[index + 2] = (byte) (c3 << 6 | c4);
                }
            }

            return decodedData;
        }
    }

    /**
     * Copies the accepted bytes in order into a scratch array as long as the input, then trims a
     * copy to the count kept.
     */
    static byte[] stripNonBase64(byte data[]) {
        byte groomedData[] = new byte[data.length];
        int bytesCopied = 0;
        for (int i = 0; i < data.length; i++)
            if (isBase64Char(data[i])) {
                groomedData[bytesCopied++] = data[i];
            }
        byte packedData[] = new byte[bytesCopied];
        System.arraycopy(groomedData, 0, packedData, 0, bytesCopied);
        return packedData;
    }
}
