/*
 * Rewrites an aapt output archive and a tree of Java sources so that, in package 0x7f, resource
 * type 1 and type 3 trade places. main first copies each zip entry through rewriteApk, which hands
 * resources.arsc to rewriteTable, then rewritePackage, then rewriteTypeChunk, and hands compiled
 * XML to rewriteXml. Those methods patch the little-endian buffer in place, so no entry changes
 * length, and all of them share swapId and swapValue. Afterwards each .java file under the third
 * argument goes through rewriteSource's text replacement.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * aapt 1 insists that attr is the package's type 1, while the app's R.java has anim at 0x7f01 and
 * attr at 0x7f03. res/values/public.xml therefore gives aapt attr at 0x7f01 and anim at 0x7f03, and
 * this program swaps the two type numbers back in aapt's output: in resources.arsc, in every
 * compiled XML file and in the generated R sources of the libraries.
 *
 * Usage: java SwapAttrAnim.java in.ap_ out.ap_ generatedRDir
 */
public class SwapAttrAnim {
    private static final int APP = 0x7f;

    public static void main(String[] args) throws IOException {
        rewriteApk(Paths.get(args[0]), Paths.get(args[1]));
        try (Stream<Path> files = Files.walk(Paths.get(args[2]))) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".java"))::iterator) {
                rewriteSource(file);
            }
        }
    }

    /**
     * Only the package and type bytes change and the entry index is kept: 0x7f010005 becomes
     * 0x7f030005, 0x7f030005 becomes 0x7f010005, and 0x7f020005 or any framework id is returned
     * unchanged.
     */
    static int swapId(int id) {
        int pkgType = id >>> 16;
        if (pkgType == (APP << 8 | 1)) return (APP << 24) | (3 << 16) | (id & 0xffff);
        if (pkgType == (APP << 8 | 3)) return (APP << 24) | (1 << 16) | (id & 0xffff);
        return id;
    }

    /** A Res_value at offset: swaps its data when it names a resource or an attribute. */
    static void swapValue(ByteBuffer b, int offset) {
        // The type byte of a Res_value sits at offset 3 and its 32-bit data at offset 4; plain
        // literals such as strings or colors are left alone.
        int dataType = b.get(offset + 3) & 0xff;
        if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) {
            b.putInt(offset + 4, swapId(b.getInt(offset + 4)));
        }
    }

    static void rewriteApk(Path in, Path out) throws IOException {
        try (ZipFile zip = new ZipFile(in.toFile());
             ZipOutputStream zos = new ZipOutputStream(Files.newOutputStream(out))) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                byte[] data;
                try (InputStream is = zip.getInputStream(entry)) {
                    data = readAll(is);
                }
                String name = entry.getName();
                if (name.equals("resources.arsc")) {
                    rewriteTable(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN));
                } else if (name.endsWith(".xml") && !name.startsWith("res/raw/") && isCompiledXml(data)) {
                    rewriteXml(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN));
                }
                // A fresh entry is built because the rewritten bytes differ from the stored CRC;
                // ZipOutputStream demands size, compressed size and CRC up front for STORED
                // entries and throws otherwise, while deflated entries compute them on write.
                ZipEntry copy = new ZipEntry(name);
                copy.setMethod(entry.getMethod());
                if (entry.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    copy.setSize(data.length);
                    copy.setCompressedSize(data.length);
                    copy.setCrc(crc.getValue());
                }
                zos.putNextEntry(copy);
                zos.write(data);
                zos.closeEntry();
            }
        }
    }

    static boolean isCompiledXml(byte[] data) {
        // Checks the first chunk header for the XML chunk type with an 8-byte header; plain-text
        // XML files fail this and are copied untouched.
        return data.length >= 8 && ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).getInt(0) == 0x00080003;
    }

    static void rewriteTable(ByteBuffer b) {
        // Skips the table header by its own header size and then walks top-level chunks by their
        // sizes; only the chunk for package id 0x7f is rewritten.
        int pos = b.getShort(2) & 0xffff;
        while (pos < b.limit()) {
            int type = b.getShort(pos) & 0xffff;
            int size = b.getInt(pos + 4);
            if (type == 0x0200 && b.getInt(pos + 8) == APP) {
                rewritePackage(b, pos, size);
            }
            pos += size;
        }
    }

    static void rewritePackage(ByteBuffer b, int pkg, int pkgSize) {
        // the names of types 1 and 3 are entries #0 and #2 of the type string pool
        int typeStrings = pkg + b.getInt(pkg + 268);
        // The string offsets array follows the pool header, so swapping its slots #0 and #2 swaps
        // the two names without moving any string data.
        int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        int first = b.getInt(offsets);
        b.putInt(offsets, b.getInt(offsets + 8));
        b.putInt(offsets + 8, first);

        // Walks the package's child chunks: type-spec and type chunks carry their type id at byte
        // 8, and only type chunks also hold values that need rewriting.
        int pos = pkg + (b.getShort(pkg + 2) & 0xffff);
        while (pos < pkg + pkgSize) {
            int type = b.getShort(pos) & 0xffff;
            int size = b.getInt(pos + 4);
            if (type == 0x0202 || type == 0x0201) {
                int id = b.get(pos + 8) & 0xff;
                if (id == 1) b.put(pos + 8, (byte) 3);
                else if (id == 3) b.put(pos + 8, (byte) 1);
                if (type == 0x0201) rewriteTypeChunk(b, pos);
            }
            pos += size;
        }
    }

    static void rewriteTypeChunk(ByteBuffer b, int chunk) {
        int headerSize = b.getShort(chunk + 2) & 0xffff;
        int entryCount = b.getInt(chunk + 12);
        int entriesStart = chunk + b.getInt(chunk + 16);
        for (int i = 0; i < entryCount; i++) {
            // Each slot of the offsets array after the header points into the entry data; -1 marks
            // a missing entry.
            int offset = b.getInt(chunk + headerSize + 4 * i);
            if (offset == -1) continue;
            int entry = entriesStart + offset;
            int entrySize = b.getShort(entry) & 0xffff;
            int flags = b.getShort(entry + 2) & 0xffff;
            // A complex (map) entry has a parent reference at +8 and a map count at +12, followed
            // by 12-byte items, each an attribute id plus a Res_value; a simple entry's Res_value
            // follows its header directly.
            if ((flags & 0x0001) != 0) {
                b.putInt(entry + 8, swapId(b.getInt(entry + 8)));
                int count = b.getInt(entry + 12);
                int map = entry + entrySize;
                for (int j = 0; j < count; j++, map += 12) {
                    b.putInt(map, swapId(b.getInt(map)));
                    swapValue(b, map + 4);
                }
            } else {
                swapValue(b, entry + entrySize);
            }
        }
    }

    static void rewriteXml(ByteBuffer b) {
        int pos = b.getShort(2) & 0xffff;
        while (pos < b.limit()) {
            int type = b.getShort(pos) & 0xffff;
            int headerSize = b.getShort(pos + 2) & 0xffff;
            int size = b.getInt(pos + 4);
            // The resource map is a flat array of attribute ids, one per 4 bytes, so every word
            // after the header is swapped.
            if (type == 0x0180) {
                for (int p = pos + headerSize; p < pos + size; p += 4) {
                    b.putInt(p, swapId(b.getInt(p)));
                }
            } else if (type == 0x0102) {
                int ext = pos + headerSize;
                // Start-element extension: attributeStart, attributeSize and attributeCount sit at
                // +8, +10 and +12, and each attribute's typed value comes after its 12 bytes of
                // namespace, name and raw value.
                int attributeStart = b.getShort(ext + 8) & 0xffff;
                int attributeSize = b.getShort(ext + 10) & 0xffff;
                int count = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < count; i++) {
                    swapValue(b, ext + attributeStart + i * attributeSize + 12);
                }
            } else if (type == 0x0104) {
                // A CDATA chunk holds a 4-byte string index before its typed value.
                swapValue(b, pos + headerSize + 4);
            }
            pos += size;
        }
    }

    /**
     * Matches only lowercase hex, so an upper-case literal such as 0x7F010001 would not be
     * swapped.
     */
    private static final Pattern ID = Pattern.compile("0x7f0([13])([0-9a-f]{4})");

    static void rewriteSource(Path file) throws IOException {
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        Matcher m = ID.matcher(text);
        StringBuffer sb = new StringBuffer(text.length());
        while (m.find()) {
            // The replacement is built only from hex digits, so it contains no dollar sign or
            // backslash that appendReplacement would treat specially; 0x7f030012 becomes
            // 0x7f010012.
            m.appendReplacement(sb, "0x7f0" + (m.group(1).equals("1") ? "3" : "1") + m.group(2));
        }
        m.appendTail(sb);
        Files.write(file, sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    static byte[] readAll(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[65536];
        int n;
        while ((n = is.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
